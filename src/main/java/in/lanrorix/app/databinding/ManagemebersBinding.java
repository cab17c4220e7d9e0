/*
 * Connects the managemebers layout to typed references for its required child views. inflate ends
 * in bind, and bind returns an instance only after every lookup succeeds; otherwise it throws,
 * naming the missing ID. constraintLayout is not looked up at all but is the root view itself, so
 * two fields refer to one view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class ManagemebersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView addmember;

  @NonNull
  public final ImageView backBtnAddressManage;

  @NonNull
  public final CardView cardserch;

  /**
   * Always the same object as rootView, since bind assigns both from the view it was given;
   * changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView manageProfiles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ManagemebersBinding(@NonNull RelativeLayout rootView, @NonNull BoldMyTextView addmember,
      @NonNull ImageView backBtnAddressManage, @NonNull CardView cardserch,
      @NonNull RelativeLayout constraintLayout, @NonNull LinearLayout layoutList,
      @NonNull RecyclerView manageProfiles, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.addmember = addmember;
    this.backBtnAddressManage = backBtnAddressManage;
    this.cardserch = cardserch;
    this.constraintLayout = constraintLayout;
    this.layoutList = layoutList;
    this.manageProfiles = manageProfiles;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagemebersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagemebersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching, when requested, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.managemebers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagemebersBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block
    // turns that ID into the error message.
    missingId: {
      id = R.id.addmember;
      BoldMyTextView addmember = ViewBindings.findChildViewById(rootView, id);
      if (addmember == null) {
        break missingId;
      }

      id = R.id.back_btn_address_manage;
      ImageView backBtnAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAddressManage == null) {
        break missingId;
      }

      id = R.id.cardserch;
      CardView cardserch = ViewBindings.findChildViewById(rootView, id);
      if (cardserch == null) {
        break missingId;
      }

      // Taken directly from rootView instead of by ID search, so no null check or break is needed;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.manage_profiles;
      RecyclerView manageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (manageProfiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through constraintLayout, as a named
      // field.
      return new ManagemebersBinding((RelativeLayout) rootView, addmember, backBtnAddressManage,
          cardserch, constraintLayout, layoutList, manageProfiles, toolbar, toolbarLayout);
    }
    // For example, if toolbar is missing while every earlier lookup succeeded, id still holds
    // R.id.toolbar here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
