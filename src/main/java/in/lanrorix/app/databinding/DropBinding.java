/*
 * Binds the drop layout, which is a single MyTextView, so the root is also exposed as text1. bind
 * does no lookups and so cannot fail on a missing id; it fails only on a null view or a root of
 * another type.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class DropBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView text1;

  private DropBinding(@NonNull MyTextView rootView, @NonNull MyTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without this check a null view would yield a
    // binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MyTextView throws ClassCastException here.
    MyTextView text1 = (MyTextView)rootView;

    return new DropBinding((MyTextView) rootView, text1);
  }
}
