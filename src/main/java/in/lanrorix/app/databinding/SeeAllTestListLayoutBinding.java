/*
 * Wraps the see_all_test_list_layout row, a CardView root with three BoldMyTextView and two
 * MyTextView children, in a holder of typed references. inflate builds the view tree and hands its
 * root to bind, which resolves the five children by id in a fixed order and returns the holder, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class SeeAllTestListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldMyTextView addToCartTest;

  @NonNull
  public final MyTextView des;

  @NonNull
  public final CardView packageListCardSeeall;

  @NonNull
  public final BoldMyTextView pccCenterName;

  @NonNull
  public final BoldMyTextView price;

  @NonNull
  public final MyTextView price1;

  private SeeAllTestListLayoutBinding(@NonNull CardView rootView,
      @NonNull BoldMyTextView addToCartTest, @NonNull MyTextView des,
      @NonNull CardView packageListCardSeeall, @NonNull BoldMyTextView pccCenterName,
      @NonNull BoldMyTextView price, @NonNull MyTextView price1) {
    this.rootView = rootView;
    this.addToCartTest = addToCartTest;
    this.des = des;
    this.packageListCardSeeall = packageListCardSeeall;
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
  public static SeeAllTestListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllTestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's CardView rather than parent, which is
    // the view bind expects; attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.see_all_test_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllTestListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If des and price1 were both missing, the block breaks at des with id equal to R.id.des, so
    // the message names des and price1 is never looked up.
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

      // The root card fills packageListCardSeeall, so it and rootView are one object; a
      // non-CardView root throws ClassCastException here once add_to_cart_test and des were found.
      CardView packageListCardSeeall = (CardView) rootView;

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

      return new SeeAllTestListLayoutBinding((CardView) rootView, addToCartTest, des,
          packageListCardSeeall, pccCenterName, price, price1);
    }
    // For example "in.lanrorix.app:id/price1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
