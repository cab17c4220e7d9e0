/*
 * Wraps the serviceable layout, whose CardView root contains one MyTextView with id okService.
 * bind checks the root type first, then looks up that child and builds the holder or throws a
 * NullPointerException with its resource name.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ServiceableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card again, the same object as rootView.
   */
  @NonNull
  public final CardView cardDataItem;

  @NonNull
  public final MyTextView okService;

  private ServiceableBinding(@NonNull CardView rootView, @NonNull CardView cardDataItem,
      @NonNull MyTextView okService) {
    this.rootView = rootView;
    this.cardDataItem = cardDataItem;
    this.okService = okService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the CardView itself, not parent, which bind casts
    // straight away.
    View root = inflater.inflate(R.layout.serviceable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceableBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
    // before okService is searched for.
    CardView cardDataItem = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.okService;
      MyTextView okService = ViewBindings.findChildViewById(rootView, id);
      if (okService == null) {
        break missingId;
      }

      return new ServiceableBinding((CardView) rootView, cardDataItem, okService);
    }
    // id can only be R.id.okService at this point, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
