/*
 * Wraps the image_list_layout layout, a RelativeLayout with two ImageView descendants, so callers
 * can reach those views through final fields instead of repeated findViewById calls. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ImageListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cls;

  @NonNull
  public final ImageView image;

  private ImageListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cls,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cls = cls;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so it can supply layout params, and attachment is
    // always false here. When attachToParent is set, the root is then attached with addView.
    View root = inflater.inflate(R.layout.image_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Lookups run in field order, cls then image, and id is set before each one. If both views are
    // missing, the message names R.id.cls, because the first failure breaks out of the block.
    missingId: {
      id = R.id.cls;
      ImageView cls = ViewBindings.findChildViewById(rootView, id);
      if (cls == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ImageListLayoutBinding((RelativeLayout) rootView, cls, image);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
