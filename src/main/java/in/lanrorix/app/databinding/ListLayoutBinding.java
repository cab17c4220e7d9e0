/*
 * Binds list_layout, a CardView root containing BoldMyTextView and MyTextView descendants.
 * packageListCard is the root itself, not a child. inflate builds the tree and passes the root to
 * bind. bind looks up five text views by id and returns the binding only if every one is found;
 * otherwise it throws with the resource name of the first missing id.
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
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldMyTextView addToCartTest;

  @NonNull
  public final MyTextView des;

  /**
   * packageListCard is the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final CardView packageListCard;

  @NonNull
  public final BoldMyTextView pccCenterName;

  @NonNull
  public final BoldMyTextView price;

  @NonNull
  public final MyTextView price1;

  /**
   * The constructor stores references only; bind has already checked each view for null before
   * calling it.
   */
  private ListLayoutBinding(@NonNull CardView rootView, @NonNull BoldMyTextView addToCartTest,
      @NonNull MyTextView des, @NonNull CardView packageListCard,
      @NonNull BoldMyTextView pccCenterName, @NonNull BoldMyTextView price,
      @NonNull MyTextView price1) {
    this.rootView = rootView;
    this.addToCartTest = addToCartTest;
    this.des = des;
    this.packageListCard = packageListCard;
    this.pccCenterName = pccCenterName;
    this.price = price;
    this.price1 = price1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true, attaching is done
    // by the addView call.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Lookup order is add_to_cart_test, des, pcc_center_name, price, price1. If price and des are
    // both absent, the block exits at des, so the message names R.id.des.
    missingId: {
      id = R.id.add_to_cart_test;
      BoldMyTextView addToCartTest = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTest == null) {
        break missingId;
      }

      id = R.id.des;
      MyTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // The root cast sits after the first two lookups. A root that is not a CardView therefore
      // reports a missing add_to_cart_test or des first, if either is absent, and only otherwise
      // fails here with ClassCastException.
      CardView packageListCard = (CardView) rootView;

      id = R.id.pcc_center_name;
      BoldMyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      id = R.id.price;
      BoldMyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      MyTextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as packageListCard, so both fields hold one
      // view.
      return new ListLayoutBinding((CardView) rootView, addToCartTest, des, packageListCard,
          pccCenterName, price, price1);
    }
    // The name is looked up only when binding fails, using the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
