/*
 * Binds profile_listdata, a LinearLayout whose only required child is a bold text view for a
 * profile name. inflate creates the layout and passes it to bind, which finds that one child or
 * throws an exception naming its id.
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
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class ProfileListdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldMyTextView userProfileName;

  private ProfileListdataBinding(@NonNull LinearLayout rootView,
      @NonNull BoldMyTextView userProfileName) {
    this.rootView = rootView;
    this.userProfileName = userProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListdataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent. For rows that will sit in a
    // ViewGroup, the three-argument overload with that parent keeps the sizes set in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_listdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListdataBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the lookup and the throw sit inline and give
    // the same message format as the other bindings.
    int id = R.id.user_profile_name;
    BoldMyTextView userProfileName = ViewBindings.findChildViewById(rootView, id);
    if (userProfileName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
    // not a LinearLayout.
    return new ProfileListdataBinding((LinearLayout) rootView, userProfileName);
  }
}
