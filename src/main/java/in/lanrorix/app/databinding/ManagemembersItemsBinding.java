/*
 * Connects the managemembers_items layout, whose root is a CardView, to typed references for its
 * required child views. inflate ends in bind, which looks up each ID below the root and constructs
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ManagemembersItemsBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns it without a cast at the call site; bind makes the cast
   * once.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView ageProfileMembers;

  @NonNull
  public final LinearLayout editManageProfile;

  @NonNull
  public final BoldMyTextView nameProfile;

  @NonNull
  public final BoldMyTextView removeAddress;

  @NonNull
  public final MyTextView uhidProfileMembers;

  private ManagemembersItemsBinding(@NonNull CardView rootView,
      @NonNull MyTextView ageProfileMembers, @NonNull LinearLayout editManageProfile,
      @NonNull BoldMyTextView nameProfile, @NonNull BoldMyTextView removeAddress,
      @NonNull MyTextView uhidProfileMembers) {
    this.rootView = rootView;
    this.ageProfileMembers = ageProfileMembers;
    this.editManageProfile = editManageProfile;
    this.nameProfile = nameProfile;
    this.removeAddress = removeAddress;
    this.uhidProfileMembers = uhidProfileMembers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagemembersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagemembersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets a container supply layout parameters while
    // attaching stays a separate step. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.managemembers_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagemembersItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later IDs are not checked
    // once one is missing.
    missingId: {
      id = R.id.age_profile_members;
      MyTextView ageProfileMembers = ViewBindings.findChildViewById(rootView, id);
      if (ageProfileMembers == null) {
        break missingId;
      }

      id = R.id.edit_manage_profile;
      LinearLayout editManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (editManageProfile == null) {
        break missingId;
      }

      id = R.id.name_profile;
      BoldMyTextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.remove_address;
      BoldMyTextView removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = R.id.uhid_profile_members;
      MyTextView uhidProfileMembers = ViewBindings.findChildViewById(rootView, id);
      if (uhidProfileMembers == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast
      // even though every child lookup succeeded.
      return new ManagemembersItemsBinding((CardView) rootView, ageProfileMembers,
          editManageProfile, nameProfile, removeAddress, uhidProfileMembers);
    }
    // Example: with age_profile_members present but edit_manage_profile absent, the block exits
    // after the second lookup, and id names edit_manage_profile here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
