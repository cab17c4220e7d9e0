/*
 * Binds the profile_layout_include layout, a LinearLayout root with two MyTextView labels, a
 * CardView, an androidx SearchView and a LinearLayout container. inflate creates the layout and
 * passes the root to bind. bind checks the five ids in order and throws on the first one that is
 * missing; otherwise it returns the holder whose fields callers read.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ProfileLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addMember;

  @NonNull
  public final MyTextView nameUsr;

  @NonNull
  public final CardView searchId;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so query listeners
   * attached to it must use the androidx listener types.
   */
  @NonNull
  public final SearchView simpleSearchViewMain;

  @NonNull
  public final LinearLayout userprofileListCart;

  private ProfileLayoutIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView addMember, @NonNull MyTextView nameUsr, @NonNull CardView searchId,
      @NonNull SearchView simpleSearchViewMain, @NonNull LinearLayout userprofileListCart) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.nameUsr = nameUsr;
    this.searchId = searchId;
    this.simpleSearchViewMain = simpleSearchViewMain;
    this.userprofileListCart = userprofileListCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params come from it, and attaching
    // is done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_layout_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.add_member;
      MyTextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.name_usr;
      MyTextView nameUsr = ViewBindings.findChildViewById(rootView, id);
      if (nameUsr == null) {
        break missingId;
      }

      // Found as its own child by id, unlike our_centers_mainpage, where the root card doubles as
      // a field.
      id = R.id.search_id;
      CardView searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.simpleSearchView_main;
      SearchView simpleSearchViewMain = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewMain == null) {
        break missingId;
      }

      id = R.id.userprofile_list_cart;
      LinearLayout userprofileListCart = ViewBindings.findChildViewById(rootView, id);
      if (userprofileListCart == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only once all five children exist. A
      // different root type then throws ClassCastException rather than the missing-view error.
      return new ProfileLayoutIncludeBinding((LinearLayout) rootView, addMember, nameUsr, searchId,
          simpleSearchViewMain, userprofileListCart);
    }
    // Converts the failing id into its resource name, so the exception names, for example,
    // id/search_id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
