/*
 * Wraps the root FrameLayout of the shimminer_place_older layout, which exposes no child views.
 * Both inflate overloads end in bind, and bind only null-checks and casts the root before wrapping
 * it.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.lanrorix.app.R;

public final class ShimminerPlaceOlderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimminerPlaceOlderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimminerPlaceOlderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimminerPlaceOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // receives the FrameLayout; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.shimminer_place_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimminerPlaceOlderBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and produce a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimminerPlaceOlderBinding((FrameLayout) rootView);
  }
}
