/*
 * Binds the activity_sort layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds six child views by id and hands them, with the root, to the private
 * constructor. Four radio buttons and two BoldMyTextView views become public final fields that
 * callers read directly. bind throws a NullPointerException naming the first absent id, so a
 * returned binding has every field set.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton atoz;

  @NonNull
  public final RadioButton priceHigtToLow;

  @NonNull
  public final RadioButton priceLowToHigh;

  @NonNull
  public final BoldMyTextView sortApply;

  @NonNull
  public final BoldMyTextView sortReset;

  @NonNull
  public final RadioButton ztoa;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ActivitySortBinding(@NonNull FrameLayout rootView, @NonNull RadioButton atoz,
      @NonNull RadioButton priceHigtToLow, @NonNull RadioButton priceLowToHigh,
      @NonNull BoldMyTextView sortApply, @NonNull BoldMyTextView sortReset,
      @NonNull RadioButton ztoa) {
    this.rootView = rootView;
    this.atoz = atoz;
    this.priceHigtToLow = priceHigtToLow;
    this.priceLowToHigh = priceLowToHigh;
    this.sortApply = sortApply;
    this.sortReset = sortReset;
    this.ztoa = ztoa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root is not given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the explicit addView below, so callers must pass a parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in alphabetical id order, so when several views are absent the first in that
    // order is reported; with price_low_to_high and ztoa both missing, the message names
    // price_low_to_high.
    missingId: {
      id = R.id.atoz;
      RadioButton atoz = ViewBindings.findChildViewById(rootView, id);
      if (atoz == null) {
        break missingId;
      }

      id = R.id.price_higt_to_low;
      RadioButton priceHigtToLow = ViewBindings.findChildViewById(rootView, id);
      if (priceHigtToLow == null) {
        break missingId;
      }

      id = R.id.price_low_to_high;
      RadioButton priceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceLowToHigh == null) {
        break missingId;
      }

      id = R.id.sort_apply;
      BoldMyTextView sortApply = ViewBindings.findChildViewById(rootView, id);
      if (sortApply == null) {
        break missingId;
      }

      id = R.id.sort_reset;
      BoldMyTextView sortReset = ViewBindings.findChildViewById(rootView, id);
      if (sortReset == null) {
        break missingId;
      }

      id = R.id.ztoa;
      RadioButton ztoa = ViewBindings.findChildViewById(rootView, id);
      if (ztoa == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type raises ClassCastException
      // here rather than the missing-view error.
      return new ActivitySortBinding((FrameLayout) rootView, atoz, priceHigtToLow, priceLowToHigh,
          sortApply, sortReset, ztoa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
