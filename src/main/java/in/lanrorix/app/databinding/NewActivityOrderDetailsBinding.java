/*
 * Exposes the views of the new_activity_order_details layout as typed, non-null fields under a
 * RelativeLayout root. Among them are a RecyclerView, two RadioButtons, a RatingBar and a
 * ShimmerFrameLayout. The inflate overloads inflate that layout, attach it by hand when asked, and
 * pass the root to bind. bind checks thirty-six child ids one at a time, and the first absent one
 * ends the checks and is reported in a NullPointerException. Only when all are present does bind
 * call the private constructor, and since the fields are final a binding either holds every view
 * or does not exist.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class NewActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout root: the view passed to bind, cast to RelativeLayout. getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView addressDetails;

  @NonNull
  public final LinearLayout battonmLayoutAmount;

  @NonNull
  public final MyTextView bookinDate;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout clickList;

  /**
   * cod and payments are bound as two separate RadioButtons; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton cod;

  @NonNull
  public final BoldMyTextView deliveryText;

  @NonNull
  public final BoldMyTextView errorItems;

  @NonNull
  public final BoldMyTextView grandTotalNewCart;

  @NonNull
  public final CardView layoutCart;

  @NonNull
  public final MyTextView monileDetails;

  @NonNull
  public final BoldMyTextView mrpSku1;

  @NonNull
  public final MyTextView mrpSkuPricr;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final BoldMyTextView orderId;

  /**
   * bind sets no adapter, so the list shows no rows until a caller sets one.
   */
  @NonNull
  public final RecyclerView orderListItems;

  @NonNull
  public final BoldMyTextView orderSubmitBtn;

  @NonNull
  public final MyTextView payMod;

  @NonNull
  public final MyTextView payTrx;

  @NonNull
  public final RadioButton payments;

  @NonNull
  public final LinearLayout paymentsModeLayout;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final BoldMyTextView phleboDetails;

  @NonNull
  public final BoldMyTextView productSkuNameOrder;

  /**
   * Bound as found. bind sets no rating and no listener on it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final BoldMyTextView reText;

  @NonNull
  public final MyTextView reText1;

  @NonNull
  public final BoldMyTextView rup1;

  @NonNull
  public final MyTextView rupPrice;

  @NonNull
  public final MyTextView satusForDetails;

  /**
   * Only held here; bind neither starts nor stops its shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartItems;

  @NonNull
  public final LinearLayout text1;

  /**
   * The one view kept as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View text2;

  @NonNull
  public final LinearLayout text3;

  @NonNull
  public final LinearLayout totalScreenNewCart;

  /**
   * Several parameters share a type, such as the BoldMyTextView run from deliveryText to
   * grandTotalNewCart. A swapped argument therefore still compiles and binds the wrong view, so
   * the field list, this signature and the call at the end of bind must stay in the same order.
   */
  private NewActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView addressDetails, @NonNull LinearLayout battonmLayoutAmount,
      @NonNull MyTextView bookinDate, @NonNull CardView card, @NonNull CardView card1,
      @NonNull LinearLayout clickList, @NonNull RadioButton cod,
      @NonNull BoldMyTextView deliveryText, @NonNull BoldMyTextView errorItems,
      @NonNull BoldMyTextView grandTotalNewCart, @NonNull CardView layoutCart,
      @NonNull MyTextView monileDetails, @NonNull BoldMyTextView mrpSku1,
      @NonNull MyTextView mrpSkuPricr, @NonNull BoldMyTextView name,
      @NonNull BoldMyTextView orderId, @NonNull RecyclerView orderListItems,
      @NonNull BoldMyTextView orderSubmitBtn, @NonNull MyTextView payMod,
      @NonNull MyTextView payTrx, @NonNull RadioButton payments,
      @NonNull LinearLayout paymentsModeLayout, @NonNull ImageView pendingIcon,
      @NonNull BoldMyTextView phleboDetails, @NonNull BoldMyTextView productSkuNameOrder,
      @NonNull RatingBar ratingBar, @NonNull BoldMyTextView reText, @NonNull MyTextView reText1,
      @NonNull BoldMyTextView rup1, @NonNull MyTextView rupPrice,
      @NonNull MyTextView satusForDetails,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartItems, @NonNull LinearLayout text1,
      @NonNull View text2, @NonNull LinearLayout text3,
      @NonNull LinearLayout totalScreenNewCart) {
    // Each argument is stored as given, with no check or change, so the fields are the live views
    // in the inflated tree.
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.battonmLayoutAmount = battonmLayoutAmount;
    this.bookinDate = bookinDate;
    this.card = card;
    this.card1 = card1;
    this.clickList = clickList;
    this.cod = cod;
    this.deliveryText = deliveryText;
    this.errorItems = errorItems;
    this.grandTotalNewCart = grandTotalNewCart;
    this.layoutCart = layoutCart;
    this.monileDetails = monileDetails;
    this.mrpSku1 = mrpSku1;
    this.mrpSkuPricr = mrpSkuPricr;
    this.name = name;
    this.orderId = orderId;
    this.orderListItems = orderListItems;
    this.orderSubmitBtn = orderSubmitBtn;
    this.payMod = payMod;
    this.payTrx = payTrx;
    this.payments = payments;
    this.paymentsModeLayout = paymentsModeLayout;
    this.pendingIcon = pendingIcon;
    this.phleboDetails = phleboDetails;
    this.productSkuNameOrder = productSkuNameOrder;
    this.ratingBar = ratingBar;
    this.reText = reText;
    this.reText1 = reText1;
    this.rup1 = rup1;
    this.rupPrice = rupPrice;
    this.satusForDetails = satusForDetails;
    this.shimmerFrameLayoutCartItems = shimmerFrameLayoutCartItems;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.totalScreenNewCart = totalScreenNewCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrower than the View that ViewBinding declares, so callers can use
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static NewActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; with true, inflate would return the parent
    // and bind would search that instead. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.new_activity_order_details, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for reporting: with both card and ratingBar absent, the checks stop at card
    // and the message names card.
    missingId: {
      id = R.id.address_details;
      // findChildViewById is generic, so the cast to MyTextView happens at this assignment. A view
      // with this id but another class throws ClassCastException instead of giving null.
      MyTextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, such as battonm_layout_amount and
      // satusForDetails. Each must match the XML exactly, or the lookup returns null and bind()
      // throws.
      id = R.id.battonm_layout_amount;
      LinearLayout battonmLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (battonmLayoutAmount == null) {
        break missingId;
      }

      id = R.id.bookin_date;
      MyTextView bookinDate = ViewBindings.findChildViewById(rootView, id);
      if (bookinDate == null) {
        break missingId;
      }

      id = R.id.card;
      // card and card1 are both CardView, so exchanging these two lookups would still compile and
      // bind each field to the other card.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.click_list;
      LinearLayout clickList = ViewBindings.findChildViewById(rootView, id);
      if (clickList == null) {
        break missingId;
      }

      id = R.id.cod;
      RadioButton cod = ViewBindings.findChildViewById(rootView, id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      BoldMyTextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.error_items;
      BoldMyTextView errorItems = ViewBindings.findChildViewById(rootView, id);
      if (errorItems == null) {
        break missingId;
      }

      id = R.id.grand_total_new_cart;
      BoldMyTextView grandTotalNewCart = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalNewCart == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      CardView layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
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

      id = R.id.order_id;
      BoldMyTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_list_items;
      // A RecyclerView nested at any depth below the root is found, since each direct child is
      // searched through its own descendants.
      RecyclerView orderListItems = ViewBindings.findChildViewById(rootView, id);
      if (orderListItems == null) {
        break missingId;
      }

      id = R.id.order_submit_btn;
      BoldMyTextView orderSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmitBtn == null) {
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

      id = R.id.payments;
      RadioButton payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.payments_mode_layout;
      LinearLayout paymentsModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsModeLayout == null) {
        break missingId;
      }

      id = R.id.pending_icon;
      ImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.phleboDetails;
      BoldMyTextView phleboDetails = ViewBindings.findChildViewById(rootView, id);
      if (phleboDetails == null) {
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

      id = R.id.text1;
      LinearLayout text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      // Typed as View, so this lookup can fail only by returning null, never by a
      // ClassCastException.
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      LinearLayout text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Last check. Once it passes, every argument the constructor needs is non-null.
      id = R.id.total_screen_new_cart;
      LinearLayout totalScreenNewCart = ViewBindings.findChildViewById(rootView, id);
      if (totalScreenNewCart == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups are non-null. The RelativeLayout cast comes
      // last, so a wrong root type surfaces as ClassCastException only after every child has been
      // found.
      return new NewActivityOrderDetailsBinding((RelativeLayout) rootView, addressDetails,
          battonmLayoutAmount, bookinDate, card, card1, clickList, cod, deliveryText, errorItems,
          grandTotalNewCart, layoutCart, monileDetails, mrpSku1, mrpSkuPricr, name, orderId,
          orderListItems, orderSubmitBtn, payMod, payTrx, payments, paymentsModeLayout, pendingIcon,
          phleboDetails, productSkuNameOrder, ratingBar, reText, reText1, rup1, rupPrice,
          satusForDetails, shimmerFrameLayoutCartItems, text1, text2, text3, totalScreenNewCart);
    }
    // id still holds the failing id, and getResourceName turns it into a package:type/entry string
    // ending in, for example, id/pay_trx.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
