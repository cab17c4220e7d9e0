/*
 * Wraps the shimmer_placeholder_my_cart layout, a RelativeLayout root with one child whose id is
 * name_shipping. inflate produces the root and bind finds that child, building a holder of both or
 * throwing a NullPointerException with the child's resource name.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ShimmerPlaceholderMyCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the layout may give name_shipping any view class.
   */
  @NonNull
  public final View nameShipping;

  private ShimmerPlaceholderMyCartBinding(@NonNull RelativeLayout rootView,
      @NonNull View nameShipping) {
    this.rootView = rootView;
    this.nameShipping = nameShipping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout's RelativeLayout rather than parent; when
    // attachToParent is true the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_placeholder_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderMyCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_shipping;
      View nameShipping = ViewBindings.findChildViewById(rootView, id);
      if (nameShipping == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after name_shipping is found, so a wrong root type
      // throws ClassCastException here.
      return new ShimmerPlaceholderMyCartBinding((RelativeLayout) rootView, nameShipping);
    }
    // id is R.id.name_shipping whenever this line runs, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
