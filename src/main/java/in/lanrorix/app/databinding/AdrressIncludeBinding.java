/*
 * Binds the adrress_include layout, whose root is a CardView, to five typed children: two
 * MyTextView, two BoldMyTextView and a RadioButton. inflate produces the tree and bind checks the
 * ids adress, adress_edit, ardess_check, name and phone in that order. It builds the binding only
 * when all five are found and otherwise throws a NullPointerException that names the first missing
 * id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class AdrressIncludeBinding implements ViewBinding {
  /**
   * The root type here is CardView, so getRoot returns a CardView rather than a RelativeLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView adress;

  @NonNull
  public final BoldMyTextView adressEdit;

  @NonNull
  public final RadioButton ardessCheck;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final MyTextView phone;

  private AdrressIncludeBinding(@NonNull CardView rootView, @NonNull MyTextView adress,
      @NonNull BoldMyTextView adressEdit, @NonNull RadioButton ardessCheck,
      @NonNull BoldMyTextView name, @NonNull MyTextView phone) {
    this.rootView = rootView;
    this.adress = adress;
    this.adressEdit = adressEdit;
    this.ardessCheck = ardessCheck;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdrressIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdrressIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the CardView that bind casts, instead of the parent.
    View root = inflater.inflate(R.layout.adrress_include, parent, false);
    // True needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdrressIncludeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.adress;
      MyTextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.adress_edit;
      BoldMyTextView adressEdit = ViewBindings.findChildViewById(rootView, id);
      if (adressEdit == null) {
        break missingId;
      }

      id = R.id.ardess_check;
      // This layout's radio id is ardess_check, not ardess_check_for_list as in the list layouts.
      RadioButton ardessCheck = ViewBindings.findChildViewById(rootView, id);
      if (ardessCheck == null) {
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

      // The cast throws a ClassCastException if the inflated root is not a CardView.
      return new AdrressIncludeBinding((CardView) rootView, adress, adressEdit, ardessCheck, name,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
