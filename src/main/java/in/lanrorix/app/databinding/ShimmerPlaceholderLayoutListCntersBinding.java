/*
 * Wraps the shimmer_placeholder_layout_list_cnters layout in a holder of its LinearLayout root and
 * the CardView carddetails inside it. R.id.carddetails is the same constant the other placeholder
 * bindings use, since ids are app-wide, but bind searches for it only within this layout's root.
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

public final class ShimmerPlaceholderLayoutListCntersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carddetails;

  private ShimmerPlaceholderLayoutListCntersBinding(@NonNull LinearLayout rootView,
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
  public static ShimmerPlaceholderLayoutListCntersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutListCntersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout that bind casts, not parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout_list_cnters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutListCntersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carddetails;
      CardView carddetails = ViewBindings.findChildViewById(rootView, id);
      if (carddetails == null) {
        break missingId;
      }

      return new ShimmerPlaceholderLayoutListCntersBinding((LinearLayout) rootView, carddetails);
    }
    // Reached only when carddetails is absent, so id is R.id.carddetails and getResourceName turns
    // it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
