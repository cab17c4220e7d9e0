/*
 * Binds R.layout.row, whose only exposed view is the root itself. bind casts the root to
 * LinearLayout and stores that same object in both rootView and row. No child is looked up by id,
 * so bind cannot fail for a missing child.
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

import java.util.Objects;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout row;

  private RowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast; a
    // root that is not a LinearLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    LinearLayout row = (LinearLayout) rootView;
    return new RowBinding((LinearLayout) rootView, row);
  }
}
