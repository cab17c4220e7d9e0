/*
 * Holds typed references into the server_custom_dialog layout, a LinearLayout root with a
 * MyTextView, a BoldMyTextView and a Button. inflate creates the tree and bind finds the three
 * children by id, throwing a NullPointerException with the resource name of the first missing one;
 * the holder's fields do not change once built.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ServerCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cstMsg;

  @NonNull
  public final BoldMyTextView cstTittle;

  @NonNull
  public final Button okButton;

  private ServerCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull MyTextView cstMsg,
      @NonNull BoldMyTextView cstTittle, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cstMsg = cstMsg;
    this.cstTittle = cstTittle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the dialog's LinearLayout instead of parent; when
    // attachToParent is true the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.server_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cst_msg, cst_tittle, ok_button, and since id is reassigned just before each, the
    // value left after a break is the id that failed.
    missingId: {
      id = R.id.cst_msg;
      MyTextView cstMsg = ViewBindings.findChildViewById(rootView, id);
      if (cstMsg == null) {
        break missingId;
      }

      id = R.id.cst_tittle;
      BoldMyTextView cstTittle = ViewBindings.findChildViewById(rootView, id);
      if (cstTittle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id error.
      return new ServerCustomDialogBinding((LinearLayout) rootView, cstMsg, cstTittle, okButton);
    }
    // For example "in.lanrorix.app:id/ok_button", resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
