/*
 * Binds the adrress_for_list layout, a RelativeLayout root with two MyTextView children, one
 * RadioButton and three BoldMyTextView children, to final typed fields. inflate builds the view
 * tree and passes its root to bind. bind resolves the six children by id and either returns a
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class AdrressForListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView adress;

  /**
   * In this layout ardess_check_for_list is a RadioButton, while the same id is a LinearLayout in
   * adrress_for_list_item, so each binding fits only its own layout.
   */
  @NonNull
  public final RadioButton ardessCheckForList;

  @NonNull
  public final BoldMyTextView delete;

  @NonNull
  public final BoldMyTextView edit;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final MyTextView phone;

  /**
   * Private, so only bind creates instances, and only with every view present.
   */
  private AdrressForListBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView adress,
      @NonNull RadioButton ardessCheckForList, @NonNull BoldMyTextView delete,
      @NonNull BoldMyTextView edit, @NonNull BoldMyTextView name, @NonNull MyTextView phone) {
    this.rootView = rootView;
    this.adress = adress;
    this.ardessCheckForList = ardessCheckForList;
    this.delete = delete;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdrressForListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_* attributes until a caller
    // adds it with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdrressForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams; attaching by hand keeps root as the inflated layout
    // root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.adrress_for_list, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdrressForListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.adress;
      // A view found under this id that is not a MyTextView fails with a ClassCastException at
      // this assignment.
      MyTextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.ardess_check_for_list;
      RadioButton ardessCheckForList = ViewBindings.findChildViewById(rootView, id);
      if (ardessCheckForList == null) {
        break missingId;
      }

      id = R.id.delete;
      BoldMyTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      BoldMyTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      BoldMyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      MyTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout raises a
      // ClassCastException here.
      return new AdrressForListBinding((RelativeLayout) rootView, adress, ardessCheckForList,
          delete, edit, name, phone);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
