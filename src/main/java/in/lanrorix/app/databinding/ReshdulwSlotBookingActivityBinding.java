/*
 * Gives typed access to 22 required child views of R.layout.reshdulw_slot_booking_activity, whose
 * root must be a RelativeLayout. inflate produces that root and hands it to bind. bind finds each
 * child by id in a fixed order, stops at the first missing one with a NullPointerException naming
 * it, and otherwise builds the instance through the private constructor. Many ids match those in
 * RescheduleSlotBookingActivityBinding, but this binding serves a different layout and also
 * requires solt_card, toolbar and userprofile_list_cart.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ReshdulwSlotBookingActivityBinding implements ViewBinding {
  /**
   * Root passed into bind; it is cast, not looked up, so it needs no id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actoionbar;

  @NonNull
  public final MyTextView adderssSlotBookimg;

  @NonNull
  public final ImageView afterNoonImg;

  @NonNull
  public final LinearLayout afterNoonLayt;

  @NonNull
  public final MyTextView afterNoonText;

  @NonNull
  public final RecyclerView calenderLayData;

  @NonNull
  public final MyTextView changeAddress;

  /**
   * The confirm view is looked up under confirm_slot_rechdule, so this class has no confirmSlot
   * field like the other reschedule binding.
   */
  @NonNull
  public final BoldMyTextView confirmSlotRechdule;

  @NonNull
  public final ImageView evgImg;

  @NonNull
  public final LinearLayout evgLyt;

  @NonNull
  public final MyTextView evgText;

  @NonNull
  public final LinearLayout mrnLayout;

  @NonNull
  public final ImageView mrngImg;

  @NonNull
  public final MyTextView mrngText;

  @NonNull
  public final BoldMyTextView noDat;

  @NonNull
  public final RecyclerView slotRecycler;

  @NonNull
  public final LinearLayout slotsLayout;

  @NonNull
  public final CardView soltCard;

  @NonNull
  public final BoldMyTextView text;

  /**
   * This is the androidx.appcompat Toolbar; a framework android.widget.Toolbar under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyTextView userNameSlotbooking;

  @NonNull
  public final LinearLayout userprofileListCart;

  /**
   * Arguments arrive in alphabetical id order, matching bind's lookups. Several share a type, so
   * keep the call in bind aligned position by position when adding or removing a view.
   */
  private ReshdulwSlotBookingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actoionbar, @NonNull MyTextView adderssSlotBookimg,
      @NonNull ImageView afterNoonImg, @NonNull LinearLayout afterNoonLayt,
      @NonNull MyTextView afterNoonText, @NonNull RecyclerView calenderLayData,
      @NonNull MyTextView changeAddress, @NonNull BoldMyTextView confirmSlotRechdule,
      @NonNull ImageView evgImg, @NonNull LinearLayout evgLyt, @NonNull MyTextView evgText,
      @NonNull LinearLayout mrnLayout, @NonNull ImageView mrngImg, @NonNull MyTextView mrngText,
      @NonNull BoldMyTextView noDat, @NonNull RecyclerView slotRecycler,
      @NonNull LinearLayout slotsLayout, @NonNull CardView soltCard, @NonNull BoldMyTextView text,
      @NonNull Toolbar toolbar, @NonNull MyTextView userNameSlotbooking,
      @NonNull LinearLayout userprofileListCart) {
    this.rootView = rootView;
    this.actoionbar = actoionbar;
    this.adderssSlotBookimg = adderssSlotBookimg;
    this.afterNoonImg = afterNoonImg;
    this.afterNoonLayt = afterNoonLayt;
    this.afterNoonText = afterNoonText;
    this.calenderLayData = calenderLayData;
    this.changeAddress = changeAddress;
    this.confirmSlotRechdule = confirmSlotRechdule;
    this.evgImg = evgImg;
    this.evgLyt = evgLyt;
    this.evgText = evgText;
    this.mrnLayout = mrnLayout;
    this.mrngImg = mrngImg;
    this.mrngText = mrngText;
    this.noDat = noDat;
    this.slotRecycler = slotRecycler;
    this.slotsLayout = slotsLayout;
    this.soltCard = soltCard;
    this.text = text;
    this.toolbar = toolbar;
    this.userNameSlotbooking = userNameSlotbooking;
    this.userprofileListCart = userprofileListCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReshdulwSlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReshdulwSlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.reshdulw_slot_booking_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReshdulwSlotBookingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress. If actoionbar through text are found but toolbar is
    // not, the break leaves id at R.id.toolbar, the message ends in id/toolbar, and
    // user_name_slotbooking and userprofile_list_cart are never checked.
    missingId: {
      id = R.id.actoionbar;
      // The lookup result is cast to the local's type on assignment, so a wrong view class under
      // an id throws ClassCastException rather than being treated as missing.
      LinearLayout actoionbar = ViewBindings.findChildViewById(rootView, id);
      if (actoionbar == null) {
        break missingId;
      }

      id = R.id.adderss_slot_bookimg;
      MyTextView adderssSlotBookimg = ViewBindings.findChildViewById(rootView, id);
      if (adderssSlotBookimg == null) {
        break missingId;
      }

      id = R.id.after_noon_img;
      ImageView afterNoonImg = ViewBindings.findChildViewById(rootView, id);
      if (afterNoonImg == null) {
        break missingId;
      }

      id = R.id.after_noon_layt;
      LinearLayout afterNoonLayt = ViewBindings.findChildViewById(rootView, id);
      if (afterNoonLayt == null) {
        break missingId;
      }

      id = R.id.after_noon_text;
      MyTextView afterNoonText = ViewBindings.findChildViewById(rootView, id);
      if (afterNoonText == null) {
        break missingId;
      }

      id = R.id.calender_lay_data;
      RecyclerView calenderLayData = ViewBindings.findChildViewById(rootView, id);
      if (calenderLayData == null) {
        break missingId;
      }

      id = R.id.change_address;
      MyTextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.confirm_slot_rechdule;
      BoldMyTextView confirmSlotRechdule = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlotRechdule == null) {
        break missingId;
      }

      id = R.id.evg_img;
      ImageView evgImg = ViewBindings.findChildViewById(rootView, id);
      if (evgImg == null) {
        break missingId;
      }

      id = R.id.evg_lyt;
      LinearLayout evgLyt = ViewBindings.findChildViewById(rootView, id);
      if (evgLyt == null) {
        break missingId;
      }

      id = R.id.evg_text;
      MyTextView evgText = ViewBindings.findChildViewById(rootView, id);
      if (evgText == null) {
        break missingId;
      }

      id = R.id.mrn_layout;
      LinearLayout mrnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mrnLayout == null) {
        break missingId;
      }

      id = R.id.mrng_img;
      ImageView mrngImg = ViewBindings.findChildViewById(rootView, id);
      if (mrngImg == null) {
        break missingId;
      }

      id = R.id.mrng_text;
      MyTextView mrngText = ViewBindings.findChildViewById(rootView, id);
      if (mrngText == null) {
        break missingId;
      }

      id = R.id.no_dat;
      BoldMyTextView noDat = ViewBindings.findChildViewById(rootView, id);
      if (noDat == null) {
        break missingId;
      }

      id = R.id.slot_recycler;
      RecyclerView slotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (slotRecycler == null) {
        break missingId;
      }

      id = R.id.slots_layout;
      LinearLayout slotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayout == null) {
        break missingId;
      }

      id = R.id.solt_card;
      // Must be an androidx.cardview CardView in the layout for this assignment to succeed.
      CardView soltCard = ViewBindings.findChildViewById(rootView, id);
      if (soltCard == null) {
        break missingId;
      }

      id = R.id.text;
      BoldMyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_name_slotbooking;
      MyTextView userNameSlotbooking = ViewBindings.findChildViewById(rootView, id);
      if (userNameSlotbooking == null) {
        break missingId;
      }

      id = R.id.userprofile_list_cart;
      LinearLayout userprofileListCart = ViewBindings.findChildViewById(rootView, id);
      if (userprofileListCart == null) {
        break missingId;
      }

      // Runs only once all 22 children were found; the RelativeLayout cast is the last check and
      // throws ClassCastException for any other root class.
      return new ReshdulwSlotBookingActivityBinding((RelativeLayout) rootView, actoionbar,
          adderssSlotBookimg, afterNoonImg, afterNoonLayt, afterNoonText, calenderLayData,
          changeAddress, confirmSlotRechdule, evgImg, evgLyt, evgText, mrnLayout, mrngImg, mrngText,
          noDat, slotRecycler, slotsLayout, soltCard, text, toolbar, userNameSlotbooking,
          userprofileListCart);
    }
    // Converts the int id left by the break into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
