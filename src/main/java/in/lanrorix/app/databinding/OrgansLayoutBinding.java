/*
 * Binds the organs_layout layout, a LinearLayout root holding one ImageView and one
 * BoldMyTextView, to typed fields. Both inflate overloads inflate the layout unattached and hand
 * the root to bind, which looks up the two children and throws if either is absent.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class OrgansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView organImag;

  @NonNull
  public final BoldMyTextView organName;

  private OrgansLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView organImag,
      @NonNull BoldMyTextView organName) {
    this.rootView = rootView;
    this.organImag = organImag;
    this.organName = organName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout's root; the parent only
    // supplies layout params. Attaching happens in the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.organs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgansLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // organ_imag is checked before organ_name, so when both are missing the exception names
    // organ_imag.
    missingId: {
      id = R.id.organ_imag;
      ImageView organImag = ViewBindings.findChildViewById(rootView, R.id.organ_imag);
      if (organImag == null) {
        break missingId;
      }

      id = R.id.organ_name;
      BoldMyTextView organName = ViewBindings.findChildViewById(rootView, R.id.organ_name);
      if (organName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups and throws ClassCastException if the root is
      // of another type.
      return new OrgansLayoutBinding((LinearLayout) rootView, organImag, organName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
