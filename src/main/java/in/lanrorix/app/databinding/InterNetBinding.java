/*
 * Binds the inter_net layout: a CardView root with one MyTextView found by id. The root is exposed
 * both through getRoot() and as cardDataItem, which are the same object. inflate passes the new
 * root to bind, which throws with the id's resource name when the text view is absent.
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

public final class InterNetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardDataItem;

  @NonNull
  public final MyTextView ok;

  private InterNetBinding(@NonNull CardView rootView, @NonNull CardView cardDataItem,
      @NonNull MyTextView ok) {
    this.rootView = rootView;
    this.cardDataItem = cardDataItem;
    this.ok = ok;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment, when requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.inter_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterNetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // cardDataItem is the root cast to CardView, not a child lookup. The cast fails with
      // ClassCastException before the single lookup if the root has another type.
      CardView cardDataItem = (CardView) rootView;

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // rootView and cardDataItem refer to the same view.
      return new InterNetBinding((CardView) rootView, cardDataItem, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this message can only ever name R.id.ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
