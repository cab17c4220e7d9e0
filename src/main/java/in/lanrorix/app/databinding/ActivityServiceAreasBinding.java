/*
 * Binds the activity_service_areas layout: a RelativeLayout root and four views, three MyTextView
 * and one ImageView. bind looks them up in the order confirm, fromLocationTxt, imgLocationPinUp,
 * setStartPoint, and throws naming the first one not found, so any returned binding has all four
 * fields set.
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
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ActivityServiceAreasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView confirm;

  @NonNull
  public final MyTextView fromLocationTxt;

  @NonNull
  public final ImageView imgLocationPinUp;

  @NonNull
  public final MyTextView setStartPoint;

  /**
   * Three parameters share the MyTextView type, so swapping confirm, fromLocationTxt and
   * setStartPoint in a call would compile silently; bind is the only caller.
   */
  private ActivityServiceAreasBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView confirm, @NonNull MyTextView fromLocationTxt,
      @NonNull ImageView imgLocationPinUp, @NonNull MyTextView setStartPoint) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fromLocationTxt = fromLocationTxt;
    this.imgLocationPinUp = imgLocationPinUp;
    this.setStartPoint = setStartPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated view as the returned root so
    // bind can cast it. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_service_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAreasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.confirm;
      MyTextView confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fromLocationTxt;
      MyTextView fromLocationTxt = ViewBindings.findChildViewById(rootView, R.id.fromLocationTxt);
      if (fromLocationTxt == null) {
        break missingId;
      }

      id = R.id.imgLocationPinUp;
      ImageView imgLocationPinUp = ViewBindings.findChildViewById(rootView, R.id.imgLocationPinUp);
      if (imgLocationPinUp == null) {
        break missingId;
      }

      id = R.id.setStartPoint;
      MyTextView setStartPoint = ViewBindings.findChildViewById(rootView, R.id.setStartPoint);
      if (setStartPoint == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to RelativeLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityServiceAreasBinding((RelativeLayout) rootView, confirm, fromLocationTxt,
          imgLocationPinUp, setStartPoint);
    }
    // Uses whichever id was assigned last. For example, if confirm and setStartPoint are both
    // absent, only confirm is named, since the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
