/*
 * Wraps the inflated fragment_intro4 layout, whose root is a LinearLayout and whose children it
 * does not reference, so getRoot() is its only view. Both inflate overloads build the tree and
 * pass it to bind, which only null-checks and casts it.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.lanrorix.app.R;

public final class FragmentIntro4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIntro4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, comes back; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_intro4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntro4Binding((LinearLayout) rootView);
  }
}
