/*
 * Binds the date_iteam layout, a LinearLayout root that is also exposed as cardDataItem, plus one
 * text view found at date_text. inflate builds the tree and passes its root to bind, which returns
 * the binding or throws naming date_text if that view is absent.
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

public final class DateIteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardDataItem;

  @NonNull
  public final MyTextView dateText;

  /**
   * rootView and cardDataItem are always the same LinearLayout, since bind passes the root for
   * both.
   */
  private DateIteamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardDataItem,
      @NonNull MyTextView dateText) {
    this.rootView = rootView;
    this.cardDataItem = cardDataItem;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateIteamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before date_text is searched.
      LinearLayout cardDataItem = (LinearLayout) rootView;

      id = R.id.date_text;
      MyTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new DateIteamBinding((LinearLayout) rootView, cardDataItem, dateText);
    }
    // Reached only when date_text is absent, the sole id that is assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
