/*
 * Binds profile_nav_header_adree_include, a RelativeLayout root holding a back ImageView and two
 * LinearLayout children. inflate creates the layout and calls bind. bind checks the three ids in
 * order, throws on the first one missing and otherwise returns the holder.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ProfileNavHeaderAdreeIncludeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnProfile;

  /**
   * Despite its id, this view is bound as a LinearLayout. The layout entry must stay a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final LinearLayout lay;

  private ProfileNavHeaderAdreeIncludeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnProfile, @NonNull LinearLayout imageView,
      @NonNull LinearLayout lay) {
    this.rootView = rootView;
    this.backBtnProfile = backBtnProfile;
    this.imageView = imageView;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNavHeaderAdreeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNavHeaderAdreeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_nav_header_adree_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNavHeaderAdreeIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.back_btn_profile;
      ImageView backBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (backBtnProfile == null) {
        break missingId;
      }

      // Reached only if back_btn_profile was found; a missing back button is reported first even
      // when this id is also absent.
      id = R.id.imageView;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a changed root type fails only after all three
      // children were found.
      return new ProfileNavHeaderAdreeIncludeBinding((RelativeLayout) rootView, backBtnProfile,
          imageView, lay);
    }
    // Looks up the resource name of the id that failed, so the thrown message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
