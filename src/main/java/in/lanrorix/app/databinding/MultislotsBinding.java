/*
 * Binds the multislots layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads hand the inflated root to bind. bind takes the root itself as cardData, then finds
 * three child views by id. It throws a NullPointerException naming the first id it does not find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class MultislotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardData;

  @NonNull
  public final MyTextView dateTextSlotsMulti;

  @NonNull
  public final MyTextView dateTextSlotsMultiTwo;

  @NonNull
  public final LinearLayout layoutSlots;

  private MultislotsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardData,
      @NonNull MyTextView dateTextSlotsMulti, @NonNull MyTextView dateTextSlotsMultiTwo,
      @NonNull LinearLayout layoutSlots) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.dateTextSlotsMulti = dateTextSlotsMulti;
    this.dateTextSlotsMultiTwo = dateTextSlotsMultiTwo;
    this.layoutSlots = layoutSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultislotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultislotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent. Attaching is done by
    // hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multislots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultislotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardData is the root view itself, taken by a cast rather than a lookup, since
      // findChildViewById searches only below the root. cardData and rootView end up as the same
      // object, and a root of another class throws ClassCastException here, before any lookup
      // runs.
      LinearLayout cardData = (LinearLayout) rootView;

      id = R.id.date_text_slots_multi;
      MyTextView dateTextSlotsMulti = ViewBindings.findChildViewById(rootView, id);
      if (dateTextSlotsMulti == null) {
        break missingId;
      }

      id = R.id.date_text_slots_multi_two;
      MyTextView dateTextSlotsMultiTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateTextSlotsMultiTwo == null) {
        break missingId;
      }

      id = R.id.layout_slots;
      LinearLayout layoutSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlots == null) {
        break missingId;
      }

      return new MultislotsBinding((LinearLayout) rootView, cardData, dateTextSlotsMulti,
          dateTextSlotsMultiTwo, layoutSlots);
    }
    // id holds the first failed lookup; for example, if only layout_slots is absent, the message
    // carries layout_slots's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
