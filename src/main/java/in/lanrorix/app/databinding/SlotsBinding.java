/*
 * Binds the slots layout, whose LinearLayout root carries one required child, date_text_slots.
 * Both inflate overloads lead to bind, which casts the root, checks that one child and then builds
 * the binding.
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

public final class SlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardData;

  @NonNull
  public final MyTextView dateTextSlots;

  private SlotsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardData,
      @NonNull MyTextView dateTextSlots) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.dateTextSlots = dateTextSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own LinearLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as cardData.
    LinearLayout cardData = (LinearLayout) rootView;

    // With only one lookup there is no labeled block; the missing-ID exception is thrown directly
    // here.
    int id = R.id.date_text_slots;
    MyTextView dateTextSlots = ViewBindings.findChildViewById(rootView, id);
    if (dateTextSlots == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same LinearLayout is passed as both root and cardData, so a change made through either
    // reference shows through the other.
    return new SlotsBinding((LinearLayout) rootView, cardData, dateTextSlots);
  }
}
