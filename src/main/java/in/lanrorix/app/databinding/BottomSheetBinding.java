/*
 * Binds the bottom_sheet layout, whose root is a CardView, to sixteen required child views held as
 * MyTextView, BoldMyTextView and RelativeLayout fields. inflate creates the tree from the layout
 * resource and hands its root to bind. bind resolves each id beneath that root in a fixed sequence
 * and only calls the private constructor once all sixteen are found. Because every lookup is
 * required, removing one of these ids from the layout, or changing a view to an unrelated class,
 * makes bind fail for every caller instead of leaving a null field.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView deliveryCharge;

  @NonNull
  public final MyTextView discount;

  @NonNull
  public final RelativeLayout discountLayout;

  /**
   * The only field typed BoldMyTextView; the other text fields are MyTextView, so the layout's
   * view for this id must be that class or bind fails on the assignment.
   */
  @NonNull
  public final BoldMyTextView grandTotalView;

  @NonNull
  public final RelativeLayout homeCharges;

  @NonNull
  public final MyTextView paidAmount;

  @NonNull
  public final RelativeLayout paidAmountLayout;

  @NonNull
  public final MyTextView refundAmount;

  @NonNull
  public final RelativeLayout refundAmountTotalLyout;

  @NonNull
  public final MyTextView rupPrice;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final MyTextView subTotal;

  @NonNull
  public final RelativeLayout totalAmount;

  @NonNull
  public final MyTextView totalItems;

  @NonNull
  public final RelativeLayout unpaidAmountTotalLyout;

  @NonNull
  public final MyTextView unpaidAmounttotal;

  /**
   * Argument order must match the call at the end of bind; many adjacent parameters share a type,
   * so swapping two of them would still compile but wire a field to the wrong view.
   */
  private BottomSheetBinding(@NonNull CardView rootView, @NonNull MyTextView deliveryCharge,
      @NonNull MyTextView discount, @NonNull RelativeLayout discountLayout,
      @NonNull BoldMyTextView grandTotalView, @NonNull RelativeLayout homeCharges,
      @NonNull MyTextView paidAmount, @NonNull RelativeLayout paidAmountLayout,
      @NonNull MyTextView refundAmount, @NonNull RelativeLayout refundAmountTotalLyout,
      @NonNull MyTextView rupPrice, @NonNull RelativeLayout subLayout,
      @NonNull MyTextView subTotal, @NonNull RelativeLayout totalAmount,
      @NonNull MyTextView totalItems, @NonNull RelativeLayout unpaidAmountTotalLyout,
      @NonNull MyTextView unpaidAmounttotal) {
    this.rootView = rootView;
    this.deliveryCharge = deliveryCharge;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.grandTotalView = grandTotalView;
    this.homeCharges = homeCharges;
    this.paidAmount = paidAmount;
    this.paidAmountLayout = paidAmountLayout;
    this.refundAmount = refundAmount;
    this.refundAmountTotalLyout = refundAmountTotalLyout;
    this.rupPrice = rupPrice;
    this.subLayout = subLayout;
    this.subTotal = subTotal;
    this.totalAmount = totalAmount;
    this.totalItems = totalItems;
    this.unpaidAmountTotalLyout = unpaidAmountTotalLyout;
    this.unpaidAmounttotal = unpaidAmounttotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, the top of the inflated tree, not any parent passed
    // to inflate.
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, while parent
    // still provides the root's LayoutParams; the manual addView below then performs the attach.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so
    // callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null the break leaves id holding exactly the view that was missing; with both
    // delivery_charge and rup_price absent, only delivery_charge is reported.
    missingId: {
      id = R.id.delivery_charge;
      MyTextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.discount;
      MyTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.grand_total_view;
      BoldMyTextView grandTotalView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalView == null) {
        break missingId;
      }

      id = R.id.home_charges;
      RelativeLayout homeCharges = ViewBindings.findChildViewById(rootView, id);
      if (homeCharges == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      MyTextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.paid_amount_layout;
      RelativeLayout paidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLayout == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      MyTextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_amount_total_lyout;
      RelativeLayout refundAmountTotalLyout = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTotalLyout == null) {
        break missingId;
      }

      id = R.id.rup_price;
      MyTextView rupPrice = ViewBindings.findChildViewById(rootView, id);
      if (rupPrice == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.sub_total;
      MyTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.total_amount;
      RelativeLayout totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_items;
      MyTextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_total_lyout;
      RelativeLayout unpaidAmountTotalLyout = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmountTotalLyout == null) {
        break missingId;
      }

      id = R.id.unpaid_amounttotal;
      MyTextView unpaidAmounttotal = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmounttotal == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast then requires the root
      // to be a CardView, and any other root class throws ClassCastException here.
      return new BottomSheetBinding((CardView) rootView, deliveryCharge, discount, discountLayout,
          grandTotalView, homeCharges, paidAmount, paidAmountLayout, refundAmount,
          refundAmountTotalLyout, rupPrice, subLayout, subTotal, totalAmount, totalItems,
          unpaidAmountTotalLyout, unpaidAmounttotal);
    }
    // Maps the id of the failed lookup back to its resource name, such as one ending in
    // id/sub_total when the sub_total view is missing, so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported as a NullPointerException, so catching code must use that type to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
