/*
 * Binds the old_activity_order_details layout, whose root is a RelativeLayout, to one object
 * holding a final, typed reference to each of the 39 child views the layout must contain. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on its own for a
 * tree inflated elsewhere. bind looks up every view once, in the order its locals are declared,
 * and either returns a complete binding or throws naming the first absent view, so no field is
 * null in any instance that exists.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class OldActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type lets callers
   * use the root's own methods without a cast.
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
  public final ImageView canelOrder;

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
  public final CardView layoutCart;

  @NonNull
  public final ImageView location;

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

  @NonNull
  public final RecyclerView orderListItems;

  @NonNull
  public final MyTextView payMod;

  @NonNull
  public final MyTextView payTrx;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final CardView phlboCard;

  @NonNull
  public final BoldMyTextView phleboDetails;

  @NonNull
  public final BoldMyTextView productSkuNameOrder;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final BoldMyTextView reText;

  @NonNull
  public final MyTextView reText1;

  @NonNull
  public final ImageView reshdule;

  @NonNull
  public final LinearLayout reshduleLayout;

  @NonNull
  public final BoldMyTextView rup1;

  @NonNull
  public final MyTextView rupPrice;

  @NonNull
  public final MyTextView satusForDetails;

  @NonNull
  public final MyTextView temp;

  @NonNull
  public final LinearLayout text1;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup and no class
   * check happens at bind; callers needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View text2;

  @NonNull
  public final LinearLayout text3;

  /**
   * Reachable only from bind; it copies the references without checks, relying on bind to pass
   * none that are null.
   */
  private OldActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldMyTextView PheloboName, @NonNull MyTextView PhloboMobile,
      @NonNull MyTextView addressDetails, @NonNull MyTextView bookinDate,
      @NonNull LinearLayout calLayout, @NonNull LinearLayout canelLayout,
      @NonNull ImageView canelOrder, @NonNull CardView card, @NonNull CardView card1,
      @NonNull LinearLayout chatUs, @NonNull LinearLayout clickList,
      @NonNull BoldMyTextView deliveryText, @NonNull BoldMyTextView happyCode,
      @NonNull CardView layoutCart, @NonNull ImageView location, @NonNull MyTextView monileDetails,
      @NonNull BoldMyTextView mrpSku1, @NonNull MyTextView mrpSkuPricr,
      @NonNull BoldMyTextView name, @NonNull BoldMyTextView orderId,
      @NonNull RecyclerView orderListItems, @NonNull MyTextView payMod, @NonNull MyTextView payTrx,
      @NonNull ImageView pendingIcon, @NonNull CardView phlboCard,
      @NonNull BoldMyTextView phleboDetails, @NonNull BoldMyTextView productSkuNameOrder,
      @NonNull RatingBar ratingBar, @NonNull BoldMyTextView reText, @NonNull MyTextView reText1,
      @NonNull ImageView reshdule, @NonNull LinearLayout reshduleLayout,
      @NonNull BoldMyTextView rup1, @NonNull MyTextView rupPrice,
      @NonNull MyTextView satusForDetails, @NonNull MyTextView temp, @NonNull LinearLayout text1,
      @NonNull View text2, @NonNull LinearLayout text3) {
    this.rootView = rootView;
    this.PheloboName = PheloboName;
    this.PhloboMobile = PhloboMobile;
    this.addressDetails = addressDetails;
    this.bookinDate = bookinDate;
    this.calLayout = calLayout;
    this.canelLayout = canelLayout;
    this.canelOrder = canelOrder;
    this.card = card;
    this.card1 = card1;
    this.chatUs = chatUs;
    this.clickList = clickList;
    this.deliveryText = deliveryText;
    this.happyCode = happyCode;
    this.layoutCart = layoutCart;
    this.location = location;
    this.monileDetails = monileDetails;
    this.mrpSku1 = mrpSku1;
    this.mrpSkuPricr = mrpSkuPricr;
    this.name = name;
    this.orderId = orderId;
    this.orderListItems = orderListItems;
    this.payMod = payMod;
    this.payTrx = payTrx;
    this.pendingIcon = pendingIcon;
    this.phlboCard = phlboCard;
    this.phleboDetails = phleboDetails;
    this.productSkuNameOrder = productSkuNameOrder;
    this.ratingBar = ratingBar;
    this.reText = reText;
    this.reText1 = reText1;
    this.reshdule = reshdule;
    this.reshduleLayout = reshduleLayout;
    this.rup1 = rup1;
    this.rupPrice = rupPrice;
    this.satusForDetails = satusForDetails;
    this.temp = temp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops any layout_ attributes on the root that need a parent's
    // LayoutParams; prefer the three-argument overload when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attach stays false here
    // because the inflater would otherwise return parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.old_activity_order_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line, so
    // the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure path: every lookup assigns id first, and any miss breaks
    // out with id still holding that ID, skipping the constructor. Lookups run top to bottom and
    // stop at the first miss, so if both address_details and temp were absent only address_details
    // would be reported.
    missingId: {
      id = R.id.PheloboName;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this ID throws ClassCastException here rather
      // than the missing-view exception.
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

      id = R.id.canel_order;
      ImageView canelOrder = ViewBindings.findChildViewById(rootView, id);
      if (canelOrder == null) {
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

      // layout_cart, card, card1 and phlbo_card are all bound as CardView; changing any of their
      // classes in the layout means changing the matching type here and in the field.
      id = R.id.layout_cart;
      CardView layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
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

      // The ID here is order_id in lower case, while the order_list row binds its own orderId
      // field from order_Id, so the two lookups are not interchangeable.
      id = R.id.order_id;
      BoldMyTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // bind takes only the reference and sets no adapter, so filling this list is left to the
      // code that uses the binding.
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

      id = R.id.pending_icon;
      ImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.phlbo_card;
      CardView phlboCard = ViewBindings.findChildViewById(rootView, id);
      if (phlboCard == null) {
        break missingId;
      }

      id = R.id.phlebo_details;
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

      id = R.id.reshdule;
      ImageView reshdule = ViewBindings.findChildViewById(rootView, id);
      if (reshdule == null) {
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

      id = R.id.satus_for_details;
      MyTextView satusForDetails = ViewBindings.findChildViewById(rootView, id);
      if (satusForDetails == null) {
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
      // Being typed as View, this lookup can fail only by absence, never by class.
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      LinearLayout text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a tree with the
      // wrong root class but all children present fails here with ClassCastException rather than
      // with the message below.
      return new OldActivityOrderDetailsBinding((RelativeLayout) rootView, PheloboName, PhloboMobile,
          addressDetails, bookinDate, calLayout, canelLayout, canelOrder, card, card1, chatUs,
          clickList, deliveryText, happyCode, layoutCart, location, monileDetails, mrpSku1,
          mrpSkuPricr, name, orderId, orderListItems, payMod, payTrx, pendingIcon, phlboCard,
          phleboDetails, productSkuNameOrder, ratingBar, reText, reText1, reshdule, reshduleLayout,
          rup1, rupPrice, satusForDetails, temp, text1, text2, text3);
    }
    // getResourceName gives the ID's full package:type/entry form, so when only temp is missing
    // the message ends in id/temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
