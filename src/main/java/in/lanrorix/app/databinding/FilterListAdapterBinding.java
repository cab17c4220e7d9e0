/*
 * Binds the filter_list_adapter layout, a LinearLayout root with a MyTextView at pcc_center_name
 * and a CheckBox at select_chek. inflate builds the tree and passes the root to bind, which checks
 * the two ids in that order and builds the binding only if both are present.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class FilterListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView pccCenterName;

  @NonNull
  public final CheckBox selectChek;

  private FilterListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView pccCenterName, @NonNull CheckBox selectChek) {
    this.rootView = rootView;
    this.pccCenterName = pccCenterName;
    this.selectChek = selectChek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false means the LinearLayout itself reaches bind; the parent only supplies
    // LayoutParams, and addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.filter_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are missing, the exception names pcc_center_name, since the search stops at the
   * first null and select_chek is never looked up.
   */
  @NonNull
  public static FilterListAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pcc_center_name;
      MyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      id = R.id.select_chek;
      CheckBox selectChek = ViewBindings.findChildViewById(rootView, id);
      if (selectChek == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type could
      // throw ClassCastException.
      return new FilterListAdapterBinding((LinearLayout) rootView, pccCenterName, selectChek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
