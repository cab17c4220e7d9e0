/*
 * Binds the coupons_list_item layout, whose root is a CardView, to typed fields for its three
 * child views and for the root itself. inflate builds the tree and hands the root to bind, which
 * finds apply_coupon, coupon_name and description in that order and throws on the first one
 * missing.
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

public final class CouponsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldMyTextView applyCoupon;

  @NonNull
  public final MyTextView couponName;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final CardView packageListCardSeeall;

  /**
   * rootView and packageListCardSeeall receive the same CardView from bind, so both fields name
   * one object.
   */
  private CouponsListItemBinding(@NonNull CardView rootView, @NonNull BoldMyTextView applyCoupon,
      @NonNull MyTextView couponName, @NonNull MyTextView description,
      @NonNull CardView packageListCardSeeall) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.couponName = couponName;
    this.description = description;
    this.packageListCardSeeall = packageListCardSeeall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root gets LayoutParams of the parent's type without being
    // added, the form list adapters need for row views; the CardView root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.coupons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_coupon;
      BoldMyTextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      MyTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken as the root by cast with no lookup, so this entry can never be reported missing; a
      // root that is not a CardView throws ClassCastException here.
      CardView packageListCardSeeall = (CardView) rootView;

      return new CouponsListItemBinding((CardView) rootView, applyCoupon, couponName, description,
          packageListCardSeeall);
    }
    // id holds the last id tried, which is the missing one, since every lookup writes id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
