/*
 * Binds the views of the cart_summery layout to typed, final fields so callers reach them without
 * repeated lookups. The static inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required view by resource id, in field order, and builds the binding only
 * when all twenty-eight are found. The root must be a RelativeLayout, and the view at include_cart
 * is wrapped in its own BottomSheetBinding. Every reference is fixed once the constructor returns,
 * so one binding mirrors one inflated tree for its whole life.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

/**
 * Implements ViewBinding so generic code can ask for getRoot(); instances come only from the
 * static factories because the constructor is private.
 */
public final class CartSummeryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot() typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actoionbar;

  @NonNull
  public final MyTextView adderssSummery;

  @NonNull
  public final ImageView backSlotSummery;

  @NonNull
  public final LinearLayout batomLayout;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cardDetailSummery;

  @NonNull
  public final MyTextView changeCoupon;

  @NonNull
  public final BoldMyTextView cheangeSlot;

  @NonNull
  public final RadioButton cod;

  @NonNull
  public final MyTextView coupon;

  @NonNull
  public final MyTextView couponApplied;

  @NonNull
  public final CardView couponLayout;

  @NonNull
  public final BoldMyTextView date;

  @NonNull
  public final BoldMyTextView errormessge;

  @NonNull
  public final BoldMyTextView grandTotal;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found at include_cart with
   * BottomSheetBinding.bind and stores that result here.
   */
  @NonNull
  public final BottomSheetBinding includeCart;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final BoldMyTextView orderSubmit;

  @NonNull
  public final RadioButton payments;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartItemsSummery;

  @NonNull
  public final BoldMyTextView slotTime;

  @NonNull
  public final BoldMyTextView slotTime1;

  @NonNull
  public final BoldMyTextView slotTime2;

  @NonNull
  public final LinearLayout slotsLayoutForCart;

  @NonNull
  public final BoldMyTextView text1;

  @NonNull
  public final BoldMyTextView titleTest;

  @NonNull
  public final LinearLayout totalCartSummery;

  @NonNull
  public final BoldMyTextView userNameSummery;

  @NonNull
  public final LinearLayout userprofileListCart;

  private CartSummeryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actoionbar,
      @NonNull MyTextView adderssSummery, @NonNull ImageView backSlotSummery,
      @NonNull LinearLayout batomLayout, @NonNull RecyclerView cardDetailSummery,
      @NonNull MyTextView changeCoupon, @NonNull BoldMyTextView cheangeSlot,
      @NonNull RadioButton cod, @NonNull MyTextView coupon, @NonNull MyTextView couponApplied,
      @NonNull CardView couponLayout, @NonNull BoldMyTextView date,
      @NonNull BoldMyTextView errormessge, @NonNull BoldMyTextView grandTotal,
      @NonNull BottomSheetBinding includeCart, @NonNull AppCompatImageView ivCoupon,
      @NonNull BoldMyTextView orderSubmit, @NonNull RadioButton payments,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartItemsSummery,
      @NonNull BoldMyTextView slotTime, @NonNull BoldMyTextView slotTime1,
      @NonNull BoldMyTextView slotTime2, @NonNull LinearLayout slotsLayoutForCart,
      @NonNull BoldMyTextView text1, @NonNull BoldMyTextView titleTest,
      @NonNull LinearLayout totalCartSummery, @NonNull BoldMyTextView userNameSummery,
      @NonNull LinearLayout userprofileListCart) {
    this.rootView = rootView;
    this.actoionbar = actoionbar;
    this.adderssSummery = adderssSummery;
    this.backSlotSummery = backSlotSummery;
    this.batomLayout = batomLayout;
    this.cardDetailSummery = cardDetailSummery;
    this.changeCoupon = changeCoupon;
    this.cheangeSlot = cheangeSlot;
    this.cod = cod;
    this.coupon = coupon;
    this.couponApplied = couponApplied;
    this.couponLayout = couponLayout;
    this.date = date;
    this.errormessge = errormessge;
    this.grandTotal = grandTotal;
    this.includeCart = includeCart;
    this.ivCoupon = ivCoupon;
    this.orderSubmit = orderSubmit;
    this.payments = payments;
    this.shimmerFrameLayoutCartItemsSummery = shimmerFrameLayoutCartItemsSummery;
    this.slotTime = slotTime;
    this.slotTime1 = slotTime1;
    this.slotTime2 = slotTime2;
    this.slotsLayoutForCart = slotsLayoutForCart;
    this.text1 = text1;
    this.titleTest = titleTest;
    this.totalCartSummery = totalCartSummery;
    this.userNameSummery = userNameSummery;
    this.userprofileListCart = userprofileListCart;
  }

  /**
   * Returns the same RelativeLayout that bind received, so when inflate ran with attachToParent
   * false, adding it to a parent or window is left to the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root from a container's type,
   * so the root's layout_ attributes take effect only once it is added somewhere.
   */
  @NonNull
  public static CartSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater only uses it to build matching
    // LayoutParams and returns the layout's own root; with true it would return the parent, which
    // bind could not use. Attaching is done separately by addView, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.cart_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from cart_summery. Each step writes its id into id before
   * searching, so on a miss the labelled block is left with id naming that view; the first missing
   * view in field order is reported and later ones are not checked.
   */
  @NonNull
  public static CartSummeryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and falls through to the exception below;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.actoionbar;
      LinearLayout actoionbar = ViewBindings.findChildViewById(rootView, id);
      if (actoionbar == null) {
        break missingId;
      }

      id = R.id.adderss_summery;
      MyTextView adderssSummery = ViewBindings.findChildViewById(rootView, id);
      if (adderssSummery == null) {
        break missingId;
      }

      id = R.id.back_slot_summery;
      ImageView backSlotSummery = ViewBindings.findChildViewById(rootView, id);
      if (backSlotSummery == null) {
        break missingId;
      }

      id = R.id.batom_layout;
      LinearLayout batomLayout = ViewBindings.findChildViewById(rootView, id);
      if (batomLayout == null) {
        break missingId;
      }

      id = R.id.card_detail_summery;
      RecyclerView cardDetailSummery = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailSummery == null) {
        break missingId;
      }

      id = R.id.change_coupon;
      MyTextView changeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (changeCoupon == null) {
        break missingId;
      }

      id = R.id.cheange_slot;
      BoldMyTextView cheangeSlot = ViewBindings.findChildViewById(rootView, id);
      if (cheangeSlot == null) {
        break missingId;
      }

      id = R.id.cod;
      RadioButton cod = ViewBindings.findChildViewById(rootView, id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.coupon;
      MyTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_applied;
      MyTextView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      CardView couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.date;
      BoldMyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.errormessge;
      BoldMyTextView errormessge = ViewBindings.findChildViewById(rootView, id);
      if (errormessge == null) {
        break missingId;
      }

      id = R.id.grand_total;
      BoldMyTextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.include_cart;
      // Looked up as a plain View because only the BottomSheetBinding built from it on the next
      // step is stored.
      View includeCart = ViewBindings.findChildViewById(rootView, id);
      if (includeCart == null) {
        break missingId;
      }
      BottomSheetBinding binding_includeCart = BottomSheetBinding.bind(includeCart);

      id = R.id.iv_coupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.order_submit;
      BoldMyTextView orderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.payments;
      RadioButton payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_items_summery;
      ShimmerFrameLayout shimmerFrameLayoutCartItemsSummery = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutCartItemsSummery == null) {
        break missingId;
      }

      id = R.id.slot_time;
      BoldMyTextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }

      id = R.id.slot_time1;
      BoldMyTextView slotTime1 = ViewBindings.findChildViewById(rootView, id);
      if (slotTime1 == null) {
        break missingId;
      }

      id = R.id.slot_time2;
      BoldMyTextView slotTime2 = ViewBindings.findChildViewById(rootView, id);
      if (slotTime2 == null) {
        break missingId;
      }

      id = R.id.slots_layout_for_cart;
      LinearLayout slotsLayoutForCart = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayoutForCart == null) {
        break missingId;
      }

      id = R.id.text1;
      BoldMyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      id = R.id.total_cart_summery;
      LinearLayout totalCartSummery = ViewBindings.findChildViewById(rootView, id);
      if (totalCartSummery == null) {
        break missingId;
      }

      id = R.id.userName_summery;
      BoldMyTextView userNameSummery = ViewBindings.findChildViewById(rootView, id);
      if (userNameSummery == null) {
        break missingId;
      }

      id = R.id.userprofileListCart;
      LinearLayout userprofileListCart = ViewBindings.findChildViewById(rootView, id);
      if (userprofileListCart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found. Arguments follow the
      // constructor order, which matches the lookup order above.
      return new CartSummeryBinding((RelativeLayout) rootView, actoionbar, adderssSummery,
          backSlotSummery, batomLayout, cardDetailSummery, changeCoupon, cheangeSlot, cod, coupon,
          couponApplied, couponLayout, date, errormessge, grandTotal, binding_includeCart, ivCoupon,
          orderSubmit, payments, shimmerFrameLayoutCartItemsSummery, slotTime, slotTime1, slotTime2,
          slotsLayoutForCart, text1, titleTest, totalCartSummery, userNameSummery,
          userprofileListCart);
    }
    // getResourceName turns the failing id into its full package:type/entry name so the message
    // names the view; an id unknown to these resources would make this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
