/*
 * Holds typed references to the 28 required child views of
 * R.layout.reschedule_slot_booking_activity, under a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every child by id in a fixed order
 * and only then calls the private constructor, so a returned instance has every final field set.
 * One missing id aborts the whole bind with a NullPointerException that names it. Each field's
 * type is the class the layout must hold under that id; a different class under the same id fails
 * the cast inside bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class RescheduleSlotBookingActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, cast rather than found by id, and returned by getRoot.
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
  public final ImageView backSlotBookingt;

  /**
   * calenderLayData and slotRecycler are only exposed here; this class sets no adapter or layout
   * manager on either, so the caller must.
   */
  @NonNull
  public final RecyclerView calenderLayData;

  @NonNull
  public final MyTextView changeAddress;

  @NonNull
  public final BoldMyTextView confirmSlot;

  @NonNull
  public final ImageView evgImg;

  @NonNull
  public final LinearLayout evgLyt;

  @NonNull
  public final MyTextView evgText;

  /**
   * Typed as plain View, as are morringLine and noonLine, so any view class under these ids passes
   * bind; only absence can fail.
   */
  @NonNull
  public final View evingLine;

  @NonNull
  public final MyTextView highRadiosNo;

  @NonNull
  public final MyTextView highRadiosYes;

  @NonNull
  public final View morringLine;

  @NonNull
  public final LinearLayout mrnLayout;

  @NonNull
  public final ImageView mrngImg;

  @NonNull
  public final MyTextView mrngText;

  @NonNull
  public final BoldMyTextView noDat;

  @NonNull
  public final LinearLayout noSlotsData;

  @NonNull
  public final View noonLine;

  @NonNull
  public final RecyclerView slotRecycler;

  @NonNull
  public final LinearLayout slotsLayout;

  /**
   * R.id.text is an app-wide id that ReshdulwSlotBookingActivityBinding also looks up; in this
   * layout it must resolve to a BoldMyTextView.
   */
  @NonNull
  public final BoldMyTextView text;

  @NonNull
  public final MyTextView textForDist;

  @NonNull
  public final BoldMyTextView titleTest;

  /**
   * Typed BoldMyTextView here, whereas ReshdulwSlotBookingActivityBinding types its user-name view
   * as MyTextView.
   */
  @NonNull
  public final BoldMyTextView userNameSlotbooking;

  /**
   * Private, so instances come only from bind after every argument was found. Parameters follow
   * alphabetical id order, and bind's call must match them position by position; many share a
   * type, so swapping two still compiles but binds the wrong views.
   */
  private RescheduleSlotBookingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actoionbar, @NonNull MyTextView adderssSlotBookimg,
      @NonNull ImageView afterNoonImg, @NonNull LinearLayout afterNoonLayt,
      @NonNull MyTextView afterNoonText, @NonNull ImageView backSlotBookingt,
      @NonNull RecyclerView calenderLayData, @NonNull MyTextView changeAddress,
      @NonNull BoldMyTextView confirmSlot, @NonNull ImageView evgImg,
      @NonNull LinearLayout evgLyt, @NonNull MyTextView evgText, @NonNull View evingLine,
      @NonNull MyTextView highRadiosNo, @NonNull MyTextView highRadiosYes,
      @NonNull View morringLine, @NonNull LinearLayout mrnLayout, @NonNull ImageView mrngImg,
      @NonNull MyTextView mrngText, @NonNull BoldMyTextView noDat,
      @NonNull LinearLayout noSlotsData, @NonNull View noonLine,
      @NonNull RecyclerView slotRecycler, @NonNull LinearLayout slotsLayout,
      @NonNull BoldMyTextView text, @NonNull MyTextView textForDist,
      @NonNull BoldMyTextView titleTest, @NonNull BoldMyTextView userNameSlotbooking) {
    this.rootView = rootView;
    this.actoionbar = actoionbar;
    this.adderssSlotBookimg = adderssSlotBookimg;
    this.afterNoonImg = afterNoonImg;
    this.afterNoonLayt = afterNoonLayt;
    this.afterNoonText = afterNoonText;
    this.backSlotBookingt = backSlotBookingt;
    this.calenderLayData = calenderLayData;
    this.changeAddress = changeAddress;
    this.confirmSlot = confirmSlot;
    this.evgImg = evgImg;
    this.evgLyt = evgLyt;
    this.evgText = evgText;
    this.evingLine = evingLine;
    this.highRadiosNo = highRadiosNo;
    this.highRadiosYes = highRadiosYes;
    this.morringLine = morringLine;
    this.mrnLayout = mrnLayout;
    this.mrngImg = mrngImg;
    this.mrngText = mrngText;
    this.noDat = noDat;
    this.noSlotsData = noSlotsData;
    this.noonLine = noonLine;
    this.slotRecycler = slotRecycler;
    this.slotsLayout = slotsLayout;
    this.text = text;
    this.textForDist = textForDist;
    this.titleTest = titleTest;
    this.userNameSlotbooking = userNameSlotbooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleSlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleSlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params from
    // parent while still returning the layout root; with true it would return parent, and bind
    // would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.reschedule_slot_booking_activity, parent, false);
    // parent is dereferenced only here, so attachToParent true with a null parent throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleSlotBookingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out at once, skipping the rest, so when several views are missing
    // only the first in this order is reported. With both slot_recycler and text absent, the
    // message names slot_recycler.
    missingId: {
      id = R.id.actoionbar;
      // findChildViewById searches below rootView, and its result is cast to the declared local
      // type on assignment; a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.back_slot_bookingt;
      ImageView backSlotBookingt = ViewBindings.findChildViewById(rootView, id);
      if (backSlotBookingt == null) {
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

      id = R.id.confirm_slot;
      BoldMyTextView confirmSlot = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlot == null) {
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

      id = R.id.eving_line;
      View evingLine = ViewBindings.findChildViewById(rootView, id);
      if (evingLine == null) {
        break missingId;
      }

      id = R.id.high_radios_no;
      MyTextView highRadiosNo = ViewBindings.findChildViewById(rootView, id);
      if (highRadiosNo == null) {
        break missingId;
      }

      id = R.id.high_radios_yes;
      MyTextView highRadiosYes = ViewBindings.findChildViewById(rootView, id);
      if (highRadiosYes == null) {
        break missingId;
      }

      id = R.id.morring_line;
      View morringLine = ViewBindings.findChildViewById(rootView, id);
      if (morringLine == null) {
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

      id = R.id.no_slots_data;
      LinearLayout noSlotsData = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsData == null) {
        break missingId;
      }

      id = R.id.noon_line;
      View noonLine = ViewBindings.findChildViewById(rootView, id);
      if (noonLine == null) {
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

      id = R.id.text;
      BoldMyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_for_dist;
      MyTextView textForDist = ViewBindings.findChildViewById(rootView, id);
      if (textForDist == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      // This id is spelled in mixed case and must match the layout exactly; it is a different id
      // from user_name_slotbooking, which the other reschedule binding looks up.
      id = R.id.userName_slotbooking;
      BoldMyTextView userNameSlotbooking = ViewBindings.findChildViewById(rootView, id);
      if (userNameSlotbooking == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new RescheduleSlotBookingActivityBinding((RelativeLayout) rootView, actoionbar,
          adderssSlotBookimg, afterNoonImg, afterNoonLayt, afterNoonText, backSlotBookingt,
          calenderLayData, changeAddress, confirmSlot, evgImg, evgLyt, evgText, evingLine,
          highRadiosNo, highRadiosYes, morringLine, mrnLayout, mrngImg, mrngText, noDat,
          noSlotsData, noonLine, slotRecycler, slotsLayout, text, textForDist, titleTest,
          userNameSlotbooking);
    }
    // getResourceName turns the failing int id back into its "package:id/name" form, so the
    // message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
