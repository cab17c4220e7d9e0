/*
 * Wraps the search_list_adapter layout, a CardView root with two BoldMyTextView children, in a
 * holder of typed references. Both inflate overloads hand the inflated root to bind, which finds
 * the children by id and either builds the holder or throws a NullPointerException naming the
 * first id not found.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class SearchListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldMyTextView addToCart;

  /**
   * Same object as rootView, because bind assigns the root card to both fields.
   */
  @NonNull
  public final CardView packageListCardSeeall;

  @NonNull
  public final BoldMyTextView pccCenterName;

  private SearchListAdapterBinding(@NonNull CardView rootView, @NonNull BoldMyTextView addToCart,
      @NonNull CardView packageListCardSeeall, @NonNull BoldMyTextView pccCenterName) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.packageListCardSeeall = packageListCardSeeall;
    this.pccCenterName = pccCenterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs; passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.search_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.add_to_cart;
      BoldMyTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after add_to_cart
      // was found.
      CardView packageListCardSeeall = (CardView) rootView;

      id = R.id.pcc_center_name;
      BoldMyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      return new SearchListAdapterBinding((CardView) rootView, addToCart, packageListCardSeeall,
          pccCenterName);
    }
    // The name looks like "in.lanrorix.app:id/pcc_center_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
