/*
 * Binds adrress_for_list_item, a RelativeLayout row, to typed fields: three text children, an
 * AppCompatRadioButton, a LinearLayout container and two AppCompatImageView children. inflate
 * produces the tree, then bind checks seven ids in order, returning a fully populated binding or
 * throwing a NullPointerException for the first absent id. Several ids here (adress, delete, edit,
 * name, phone, ardess_check_for_list) are shared with adrress_for_list but carry different widget
 * types, so the two bindings are not interchangeable.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class AdrressForListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView adress;

  @NonNull
  public final AppCompatRadioButton ardessCheckBox;

  /**
   * A container in this layout, not a radio button; the radio control is ardessCheckBox.
   */
  @NonNull
  public final LinearLayout ardessCheckForList;

  /**
   * Image views here, whereas the same ids are BoldMyTextView in adrress_for_list, so code written
   * against one binding's types does not carry over.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final MyTextView phone;

  private AdrressForListItemBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView adress,
      @NonNull AppCompatRadioButton ardessCheckBox, @NonNull LinearLayout ardessCheckForList,
      @NonNull AppCompatImageView delete, @NonNull AppCompatImageView edit,
      @NonNull BoldMyTextView name, @NonNull MyTextView phone) {
    this.rootView = rootView;
    this.adress = adress;
    this.ardessCheckBox = ardessCheckBox;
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
  public static AdrressForListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must give the root LayoutParams when it adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdrressForListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as this layout's RelativeLayout, which bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.adrress_for_list_item, parent, false);
    // True requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdrressForListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.adress;
      MyTextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.ardess_check_box;
      AppCompatRadioButton ardessCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ardessCheckBox == null) {
        break missingId;
      }

      id = R.id.ardess_check_for_list;
      // Typed as LinearLayout here, so a view of another class under this id throws a
      // ClassCastException.
      LinearLayout ardessCheckForList = ViewBindings.findChildViewById(rootView, id);
      if (ardessCheckForList == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all seven lookups returned views; a root that is not a RelativeLayout
      // fails the cast here.
      return new AdrressForListItemBinding((RelativeLayout) rootView, adress, ardessCheckBox,
          ardessCheckForList, delete, edit, name, phone);
    }
    // The message is built from the id of the failed lookup; the exception is unchecked, so it
    // reaches the caller unless caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
