/*
 * Wraps the shimmer_placeholder_layout_tests layout, a LinearLayout root with a CardView child
 * carddetails, in a holder of typed references. Either inflate overload inflates the layout and
 * passes its root to bind, which finds the card by id and builds the holder, or throws a
 * NullPointerException when the card is not under that root.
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

public final class ShimmerPlaceholderLayoutTestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carddetails;

  private ShimmerPlaceholderLayoutTestsBinding(@NonNull LinearLayout rootView,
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
  public static ShimmerPlaceholderLayoutTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own LinearLayout rather than parent, so
    // bind receives the view it casts; attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutTestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carddetails;
      CardView carddetails = ViewBindings.findChildViewById(rootView, id);
      if (carddetails == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after carddetails is found, so a wrong root type raises
      // ClassCastException instead of the missing-id error.
      return new ShimmerPlaceholderLayoutTestsBinding((LinearLayout) rootView, carddetails);
    }
    // This is only reached when carddetails is missing, for example
    // "in.lanrorix.app:id/carddetails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
