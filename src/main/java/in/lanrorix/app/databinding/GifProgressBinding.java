/*
 * Binds the gif_progress layout, a LinearLayout root containing one GifImageView with id dancer.
 * inflate creates the tree and defers to bind, which requires that view and throws a
 * NullPointerException naming R.id.dancer when it is absent.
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

import pl.droidsonroids.gif.GifImageView;

public final class GifProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the layout by id in bind, so it is non-null in any constructed binding.
   */
  @NonNull
  public final GifImageView dancer;

  private GifProgressBinding(@NonNull LinearLayout rootView, @NonNull GifImageView dancer) {
    this.rootView = rootView;
    this.dancer = dancer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back; a requested attach follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gif_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dancer;
      GifImageView dancer = ViewBindings.findChildViewById(rootView, id);
      if (dancer == null) {
        break missingId;
      }

      return new GifProgressBinding((LinearLayout) rootView, dancer);
    }
    // Only reached via the break, when id is R.id.dancer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
