/*
 * Wraps the shimmer_placeholder_layout_list_packages layout, a LinearLayout root holding a
 * CardView with id carddetails. inflate produces the root, optionally adds it to a parent, and
 * bind either returns a holder for root and card or throws a NullPointerException with the card's
 * resource name.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ShimmerPlaceholderLayoutListPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carddetails;

  private ShimmerPlaceholderLayoutListPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView carddetails) {
    this.rootView = rootView;
    this.carddetails = carddetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderLayoutListPackagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutListPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout instead of the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout_list_packages, parent, false);
    // With attachToParent true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutListPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carddetails;
      CardView carddetails = ViewBindings.findChildViewById(rootView, id);
      if (carddetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the card is found; a different root type
      // throws ClassCastException here.
      return new ShimmerPlaceholderLayoutListPackagesBinding((LinearLayout) rootView, carddetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
