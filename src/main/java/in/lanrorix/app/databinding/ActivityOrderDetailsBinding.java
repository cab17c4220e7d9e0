/*
 * Holds typed references to the views of the activity_order_details layout, so callers can reach
 * them without doing their own id lookups. Callers get an instance from inflate, which builds the
 * layout and then hands its root to bind, or they call bind directly on a root that was built
 * elsewhere. bind looks up each required child by id in a fixed order and wraps the
 * payments_layout child in a BottomSheetBinding. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field. A missing child stops the
 * lookups and raises an exception naming that child's id, so an instance either has every field
 * set or is never created.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and assigned once, and the constructor is private and called only from bind, so bind is the
 * single path that creates an instance.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its RelativeLayout type. bind casts the root it
   * is given to this type, so a layout whose root is of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView PheloboName;

  @NonNull
  public final MyTextView PhloboMobile;

  @NonNull
  public final MyTextView addressDetails;

  @NonNull
  public final MyTextView bookinDate;

  @NonNull
  public final LinearLayout calLayout;

  @NonNull
  public final LinearLayout canelLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout chatUs;

  @NonNull
  public final LinearLayout clickList;

  @NonNull
  public final BoldMyTextView deliveryText;

  @NonNull
  public final BoldMyTextView happyCode;

  @NonNull
  public final LinearLayout happyCodeLayout;

  @NonNull
  public final MyTextView happyCodeTextLayout;

  @NonNull
  public final CardView layoutCart;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final MyTextView monileDetails;

  @NonNull
  public final BoldMyTextView mrpSku1;

  @NonNull
  public final MyTextView mrpSkuPricr;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final MyTextView nameUsrCart;

  @NonNull
  public final BoldMyTextView orderId;

  /**
   * Stored as the RecyclerView itself; nothing in this class sets an adapter or a layout manager
   * on it, so the caller must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView orderListItems;

  @NonNull
  public final MyTextView payMod;

  @NonNull
  public final MyTextView payTrx;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the
   * payments_layout child and passes it to BottomSheetBinding.bind, so the inner views of that
   * child are reached through this object.
   */
  @NonNull
  public final BottomSheetBinding paymentsLayout;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final LinearLayout phlboCard;

  @NonNull
  public final BoldMyTextView phleboDetails;

  @NonNull
  public final AppCompatImageView phoneCall;

  @NonNull
  public final BoldMyTextView productSkuNameOrder;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final BoldMyTextView reText;

  @NonNull
  public final MyTextView reText1;

  @NonNull
  public final LinearLayout reshduleLayout;

  @NonNull
  public final BoldMyTextView rup1;

  @NonNull
  public final MyTextView rupPrice;

  @NonNull
  public final MyTextView satusForDetails;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartItems;

  @NonNull
  public final BoldMyTextView slotDateOrder;

  @NonNull
  public final LinearLayout slotLayout;

  @NonNull
  public final BoldMyTextView slotTime;

  @NonNull
  public final BoldMyTextView slotTime1;

  @NonNull
  public final BoldMyTextView slotTime2;

  @NonNull
  public final LinearLayout slotsLayoutForCart;

  @NonNull
  public final MyTextView temp;

  @NonNull
  public final LinearLayout text1;

  /**
   * The only field typed as plain View, so callers need a cast before they can use any method of a
   * View subclass on it.
   */
  @NonNull
  public final View text2;

  @NonNull
  public final LinearLayout text3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout totalScreen;

  @NonNull
  public final LinearLayout userprofileListCartDetatils;

  /**
   * Only stores the references it receives; it does no lookups or null checks of its own. bind
   * passes it only references it has already checked against null.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldMyTextView PheloboName, @NonNull MyTextView PhloboMobile,
      @NonNull MyTextView addressDetails, @NonNull MyTextView bookinDate,
      @NonNull LinearLayout calLayout, @NonNull LinearLayout canelLayout,
      @NonNull CardView card, @NonNull CardView card1, @NonNull LinearLayout chatUs,
      @NonNull LinearLayout clickList, @NonNull BoldMyTextView deliveryText,
      @NonNull BoldMyTextView happyCode, @NonNull LinearLayout happyCodeLayout,
      @NonNull MyTextView happyCodeTextLayout, @NonNull CardView layoutCart,
      @NonNull AppCompatImageView location, @NonNull MyTextView monileDetails,
      @NonNull BoldMyTextView mrpSku1, @NonNull MyTextView mrpSkuPricr, @NonNull BoldMyTextView name,
      @NonNull MyTextView nameUsrCart, @NonNull BoldMyTextView orderId,
      @NonNull RecyclerView orderListItems, @NonNull MyTextView payMod, @NonNull MyTextView payTrx,
      @NonNull BottomSheetBinding paymentsLayout, @NonNull ImageView pendingIcon,
      @NonNull LinearLayout phlboCard, @NonNull BoldMyTextView phleboDetails,
      @NonNull AppCompatImageView phoneCall, @NonNull BoldMyTextView productSkuNameOrder,
      @NonNull RatingBar ratingBar, @NonNull BoldMyTextView reText, @NonNull MyTextView reText1,
      @NonNull LinearLayout reshduleLayout, @NonNull BoldMyTextView rup1,
      @NonNull MyTextView rupPrice, @NonNull MyTextView satusForDetails,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartItems, @NonNull BoldMyTextView slotDateOrder,
      @NonNull LinearLayout slotLayout, @NonNull BoldMyTextView slotTime,
      @NonNull BoldMyTextView slotTime1, @NonNull BoldMyTextView slotTime2,
      @NonNull LinearLayout slotsLayoutForCart, @NonNull MyTextView temp,
      @NonNull LinearLayout text1, @NonNull View text2, @NonNull LinearLayout text3,
      @NonNull Toolbar toolbar, @NonNull LinearLayout totalScreen,
      @NonNull LinearLayout userprofileListCartDetatils) {
    this.rootView = rootView;
    this.PheloboName = PheloboName;
    this.PhloboMobile = PhloboMobile;
    this.addressDetails = addressDetails;
    this.bookinDate = bookinDate;
    this.calLayout = calLayout;
    this.canelLayout = canelLayout;
    this.card = card;
    this.card1 = card1;
    this.chatUs = chatUs;
    this.clickList = clickList;
    this.deliveryText = deliveryText;
    this.happyCode = happyCode;
    this.happyCodeLayout = happyCodeLayout;
    this.happyCodeTextLayout = happyCodeTextLayout;
    this.layoutCart = layoutCart;
    this.location = location;
    this.monileDetails = monileDetails;
    this.mrpSku1 = mrpSku1;
    this.mrpSkuPricr = mrpSkuPricr;
    this.name = name;
    this.nameUsrCart = nameUsrCart;
    this.orderId = orderId;
    this.orderListItems = orderListItems;
    this.payMod = payMod;
    this.payTrx = payTrx;
    this.paymentsLayout = paymentsLayout;
    this.pendingIcon = pendingIcon;
    this.phlboCard = phlboCard;
    this.phleboDetails = phleboDetails;
    this.phoneCall = phoneCall;
    this.productSkuNameOrder = productSkuNameOrder;
    this.ratingBar = ratingBar;
    this.reText = reText;
    this.reText1 = reText1;
    this.reshduleLayout = reshduleLayout;
    this.rup1 = rup1;
    this.rupPrice = rupPrice;
    this.satusForDetails = satusForDetails;
    this.shimmerFrameLayoutCartItems = shimmerFrameLayoutCartItems;
    this.slotDateOrder = slotDateOrder;
    this.slotLayout = slotLayout;
    this.slotTime = slotTime;
    this.slotTime1 = slotTime1;
    this.slotTime2 = slotTime2;
    this.slotsLayoutForCart = slotsLayoutForCart;
    this.temp = temp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.toolbar = toolbar;
    this.totalScreen = totalScreen;
    this.userprofileListCartDetatils = userprofileListCartDetatils;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so it is the view a caller
   * displays or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. With no parent, the inflater
    // has nothing to generate LayoutParams from, so the layout_ attributes on the XML root are not
    // kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes. attachToRoot is false because inflate would otherwise return the parent instead
    // of the layout root. Attaching is left to the next step, which runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works both on a root from inflate and on one built elsewhere. Each child is searched for among
   * rootView's descendants with ViewBindings.findChildViewById. The result is assigned to a
   * variable of the expected class, so a child of the wrong class fails with a ClassCastException
   * at that assignment rather than returning null.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // In this labeled block, each check sets id before its lookup, so a break leaves the id of the
    // first missing view in id and jumps to the error code after the block. The return at the end
    // of the block runs only when no break happened. Lookups follow this order, so if several
    // views are missing, only the first in the order is reported: with both card and toolbar
    // absent, the error names card.
    missingId: {
      id = R.id.PheloboName;
      // The variable's declared type fixes what findChildViewById returns, so changing a view's
      // class in the XML also requires changing its type here and in the matching field.
      BoldMyTextView PheloboName = ViewBindings.findChildViewById(rootView, id);
      if (PheloboName == null) {
        break missingId;
      }

      id = R.id.PhloboMobile;
      MyTextView PhloboMobile = ViewBindings.findChildViewById(rootView, id);
      if (PhloboMobile == null) {
        break missingId;
      }

      id = R.id.address_details;
      MyTextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.bookin_date;
      MyTextView bookinDate = ViewBindings.findChildViewById(rootView, id);
      if (bookinDate == null) {
        break missingId;
      }

      id = R.id.cal_layout;
      LinearLayout calLayout = ViewBindings.findChildViewById(rootView, id);
      if (calLayout == null) {
        break missingId;
      }

      id = R.id.canel_layout;
      LinearLayout canelLayout = ViewBindings.findChildViewById(rootView, id);
      if (canelLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.chat_us;
      LinearLayout chatUs = ViewBindings.findChildViewById(rootView, id);
      if (chatUs == null) {
        break missingId;
      }

      id = R.id.click_list;
      LinearLayout clickList = ViewBindings.findChildViewById(rootView, id);
      if (clickList == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      BoldMyTextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.happy_code;
      BoldMyTextView happyCode = ViewBindings.findChildViewById(rootView, id);
      if (happyCode == null) {
        break missingId;
      }

      id = R.id.happy_code_layout;
      LinearLayout happyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (happyCodeLayout == null) {
        break missingId;
      }

      id = R.id.happy_code_text_layout;
      MyTextView happyCodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (happyCodeTextLayout == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      CardView layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.monile_details;
      MyTextView monileDetails = ViewBindings.findChildViewById(rootView, id);
      if (monileDetails == null) {
        break missingId;
      }

      id = R.id.mrp_sku1;
      BoldMyTextView mrpSku1 = ViewBindings.findChildViewById(rootView, id);
      if (mrpSku1 == null) {
        break missingId;
      }

      id = R.id.mrp_sku_pricr;
      MyTextView mrpSkuPricr = ViewBindings.findChildViewById(rootView, id);
      if (mrpSkuPricr == null) {
        break missingId;
      }

      id = R.id.name;
      BoldMyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_usr_cart;
      MyTextView nameUsrCart = ViewBindings.findChildViewById(rootView, id);
      if (nameUsrCart == null) {
        break missingId;
      }

      id = R.id.order_id;
      BoldMyTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_list_items;
      RecyclerView orderListItems = ViewBindings.findChildViewById(rootView, id);
      if (orderListItems == null) {
        break missingId;
      }

      id = R.id.pay_mod;
      MyTextView payMod = ViewBindings.findChildViewById(rootView, id);
      if (payMod == null) {
        break missingId;
      }

      id = R.id.pay_trx;
      MyTextView payTrx = ViewBindings.findChildViewById(rootView, id);
      if (payTrx == null) {
        break missingId;
      }

      // Looked up as a plain View because the raw view is not stored; only the binding built from
      // it is kept.
      id = R.id.payments_layout;
      View paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }
      // This wrapping happens before the remaining lookups, so it still runs even when a later
      // lookup breaks out and no ActivityOrderDetailsBinding is returned.
      BottomSheetBinding binding_paymentsLayout = BottomSheetBinding.bind(paymentsLayout);

      id = R.id.pending_icon;
      ImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.phlbo_card;
      LinearLayout phlboCard = ViewBindings.findChildViewById(rootView, id);
      if (phlboCard == null) {
        break missingId;
      }

      id = R.id.phlebo_details;
      BoldMyTextView phleboDetails = ViewBindings.findChildViewById(rootView, id);
      if (phleboDetails == null) {
        break missingId;
      }

      id = R.id.phone_call;
      AppCompatImageView phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.product_sku_name_order;
      BoldMyTextView productSkuNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (productSkuNameOrder == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.re_text;
      BoldMyTextView reText = ViewBindings.findChildViewById(rootView, id);
      if (reText == null) {
        break missingId;
      }

      id = R.id.re_text1;
      MyTextView reText1 = ViewBindings.findChildViewById(rootView, id);
      if (reText1 == null) {
        break missingId;
      }

      id = R.id.reshdule_layout;
      LinearLayout reshduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reshduleLayout == null) {
        break missingId;
      }

      id = R.id.rup1;
      BoldMyTextView rup1 = ViewBindings.findChildViewById(rootView, id);
      if (rup1 == null) {
        break missingId;
      }

      id = R.id.rup_price;
      MyTextView rupPrice = ViewBindings.findChildViewById(rootView, id);
      if (rupPrice == null) {
        break missingId;
      }

      id = R.id.satusForDetails;
      MyTextView satusForDetails = ViewBindings.findChildViewById(rootView, id);
      if (satusForDetails == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_items;
      ShimmerFrameLayout shimmerFrameLayoutCartItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutCartItems == null) {
        break missingId;
      }

      id = R.id.slot_date_order;
      BoldMyTextView slotDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (slotDateOrder == null) {
        break missingId;
      }

      id = R.id.slot_layout;
      LinearLayout slotLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotLayout == null) {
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

      id = R.id.temp;
      MyTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.text1;
      LinearLayout text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      // Any class of view passes this lookup, since the variable is typed View; this is the one
      // lookup here that cannot fail on a class mismatch.
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      LinearLayout text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_screen;
      LinearLayout totalScreen = ViewBindings.findChildViewById(rootView, id);
      if (totalScreen == null) {
        break missingId;
      }

      // The last lookup. Passing it is the only way to reach the constructor call, so a new
      // required view must get its own check in this block, with id set before the lookup.
      id = R.id.userprofile_list_cart_detatils;
      LinearLayout userprofileListCartDetatils = ViewBindings.findChildViewById(rootView, id);
      if (userprofileListCartDetatils == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView to
      // RelativeLayout happens here, after all the children have been checked.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, PheloboName, PhloboMobile,
          addressDetails, bookinDate, calLayout, canelLayout, card, card1, chatUs, clickList,
          deliveryText, happyCode, happyCodeLayout, happyCodeTextLayout, layoutCart, location,
          monileDetails, mrpSku1, mrpSkuPricr, name, nameUsrCart, orderId, orderListItems, payMod,
          payTrx, binding_paymentsLayout, pendingIcon, phlboCard, phleboDetails, phoneCall,
          productSkuNameOrder, ratingBar, reText, reText1, reshduleLayout, rup1, rupPrice,
          satusForDetails, shimmerFrameLayoutCartItems, slotDateOrder, slotLayout, slotTime,
          slotTime1, slotTime2, slotsLayoutForCart, temp, text1, text2, text3, toolbar, totalScreen,
          userprofileListCartDetatils);
    }
    // Reached only through a break. getResourceName turns the integer id into a full name of the
    // form package:id/entry, so a missing card1 produces a message ending in id/card1, matching
    // the name used in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return of bind. Both inflate methods
    // pass the exception on unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
