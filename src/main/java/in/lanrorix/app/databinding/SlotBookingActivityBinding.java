/*
 * Binds the slot_booking_activity layout to typed fields: a RelativeLayout root plus eighteen
 * child views. An instance comes either from inflating the layout or from handing an already
 * inflated root to bind, and inflate always finishes in bind. bind looks up each child by resource
 * ID in a fixed order and builds the binding only once every one is found. Any missing view aborts
 * with a NullPointerException naming that ID. After construction the fields are final and keep
 * pointing at the views found at bind time.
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

public final class SlotBookingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actoionbar;

  @NonNull
  public final MyTextView adderssSlotBookimg;

  @NonNull
  public final ImageView backSlotBookingt;

  @NonNull
  public final RecyclerView calenderLayData;

  @NonNull
  public final BoldMyTextView changeAddress;

  @NonNull
  public final BoldMyTextView confirmSlot;

  @NonNull
  public final MyTextView highRadiosNo;

  @NonNull
  public final MyTextView highRadiosYes;

  @NonNull
  public final BoldMyTextView noDat;

  @NonNull
  public final LinearLayout noSlotsData;

  @NonNull
  public final RecyclerView slotRecycler;

  @NonNull
  public final LinearLayout slotsLayout;

  @NonNull
  public final MyTextView slotsMore;

  @NonNull
  public final BoldMyTextView text;

  @NonNull
  public final MyTextView textForDist;

  @NonNull
  public final BoldMyTextView titleTest;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final BoldMyTextView userNameSlotbooking;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor itself stores the arguments without checking them.
   */
  private SlotBookingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actoionbar, @NonNull MyTextView adderssSlotBookimg,
      @NonNull ImageView backSlotBookingt, @NonNull RecyclerView calenderLayData,
      @NonNull BoldMyTextView changeAddress, @NonNull BoldMyTextView confirmSlot,
      @NonNull MyTextView highRadiosNo, @NonNull MyTextView highRadiosYes,
      @NonNull BoldMyTextView noDat, @NonNull LinearLayout noSlotsData,
      @NonNull RecyclerView slotRecycler, @NonNull LinearLayout slotsLayout,
      @NonNull MyTextView slotsMore, @NonNull BoldMyTextView text, @NonNull MyTextView textForDist,
      @NonNull BoldMyTextView titleTest, @NonNull LinearLayout totalLayout,
      @NonNull BoldMyTextView userNameSlotbooking) {
    this.rootView = rootView;
    this.actoionbar = actoionbar;
    this.adderssSlotBookimg = adderssSlotBookimg;
    this.backSlotBookingt = backSlotBookingt;
    this.calenderLayData = calenderLayData;
    this.changeAddress = changeAddress;
    this.confirmSlot = confirmSlot;
    this.highRadiosNo = highRadiosNo;
    this.highRadiosYes = highRadiosYes;
    this.noDat = noDat;
    this.noSlotsData = noSlotsData;
    this.slotRecycler = slotRecycler;
    this.slotsLayout = slotsLayout;
    this.slotsMore = slotsMore;
    this.text = text;
    this.textForDist = textForDist;
    this.titleTest = titleTest;
    this.totalLayout = totalLayout;
    this.userNameSlotbooking = userNameSlotbooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the root as a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static SlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params declared on the root tag are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root; when attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.slot_booking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotBookingActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, id still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id before searching and breaks out on null, so the first missing view in
    // this order is the one reported; for example, if change_address is absent the lookups stop
    // there and the later ones never run.
    missingId: {
      id = R.id.actoionbar;
      // The lookup's return type is inferred from this variable, so a view with this ID but a
      // different class fails with ClassCastException at this assignment instead of taking the
      // missing-ID path.
      LinearLayout actoionbar = ViewBindings.findChildViewById(rootView, id);
      if (actoionbar == null) {
        break missingId;
      }

      id = R.id.adderss_slot_bookimg;
      MyTextView adderssSlotBookimg = ViewBindings.findChildViewById(rootView, id);
      if (adderssSlotBookimg == null) {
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
      BoldMyTextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.confirm_slot;
      BoldMyTextView confirmSlot = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlot == null) {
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

      id = R.id.slots_more;
      MyTextView slotsMore = ViewBindings.findChildViewById(rootView, id);
      if (slotsMore == null) {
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

      // The same R.id.titleTest constant is also looked up by TestNadPackagedetailsBinding; IDs
      // are shared across layouts, so each layout needs its own view carrying it.
      id = R.id.titleTest;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.userName_slotbooking;
      BoldMyTextView userNameSlotbooking = ViewBindings.findChildViewById(rootView, id);
      if (userNameSlotbooking == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new SlotBookingActivityBinding((RelativeLayout) rootView, actoionbar,
          adderssSlotBookimg, backSlotBookingt, calenderLayData, changeAddress, confirmSlot,
          highRadiosNo, highRadiosYes, noDat, noSlotsData, slotRecycler, slotsLayout, slotsMore,
          text, textForDist, titleTest, totalLayout, userNameSlotbooking);
    }
    // getResourceName turns the numeric ID into a package:type/entry string such as
    // in.lanrorix.app:id/confirm_slot for the message; it throws Resources.NotFoundException if
    // the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
