/*
 * Binds the addmember layout, a LinearLayout form, to 25 typed child views: inflate builds the
 * tree and hands its root to bind, which looks up each id in turn and passes every view found,
 * plus the root, to the private constructor. The fields hold two radio buttons, three spinners,
 * seven TextInputEditText inputs, eight TextInputLayout wrappers, two LinearLayout sections, an
 * ImageView and two BoldMyTextView views. Any absent id aborts binding with a NullPointerException
 * that names it, so a returned binding never has a null field.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class AddmemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound independently of abulanceYesAdd; nothing in this binding ties their checked states
   * together.
   */
  @NonNull
  public final RadioButton abulanceNoAdd;

  @NonNull
  public final RadioButton abulanceYesAdd;

  @NonNull
  public final LinearLayout addressListDetails;

  /**
   * Each TextInputEditText is looked up by its own id, separately from the TextInputLayout field
   * beside it; the binding does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText age;

  @NonNull
  public final TextInputLayout ageInput;

  @NonNull
  public final TextInputEditText alterPhoneNumber;

  @NonNull
  public final TextInputLayout alterPhoneNumberInput;

  @NonNull
  public final ImageView backMember;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobInput;

  @NonNull
  public final TextInputEditText emailAddmeber;

  @NonNull
  public final TextInputLayout emailForInput;

  /**
   * genderInput has no matching TextInputEditText field in this binding, unlike the other seven
   * TextInputLayout fields.
   */
  @NonNull
  public final TextInputLayout genderInput;

  /**
   * leaveTypeData, salutation and userlistSpner are the three spinners; the binding only locates
   * them and sets no adapter or selection.
   */
  @NonNull
  public final AppCompatSpinner leaveTypeData;

  @NonNull
  public final AppCompatSpinner salutation;

  /**
   * saveAddressAddmember and titleTest use BoldMyTextView, so the layout must declare those ids
   * with that class or a subclass; any other view type fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final BoldMyTextView saveAddressAddmember;

  @NonNull
  public final TextInputEditText shippingFirstName;

  @NonNull
  public final TextInputLayout shippingFirstNameInput;

  @NonNull
  public final TextInputEditText shippingLastName;

  @NonNull
  public final TextInputLayout shippingLastNameInput;

  @NonNull
  public final TextInputEditText shippingPhoneNumber;

  @NonNull
  public final TextInputLayout shippingPhoneNumberInput;

  @NonNull
  public final LinearLayout spinerLayout;

  @NonNull
  public final BoldMyTextView titleTest;

  @NonNull
  public final AppCompatSpinner userlistSpner;

  /**
   * Takes the root first and then the 25 views in alphabetical field order, matching the argument
   * order bind uses; two arguments of the same type swapped in either list would still compile but
   * bind the wrong views.
   */
  private AddmemberBinding(@NonNull LinearLayout rootView, @NonNull RadioButton abulanceNoAdd,
      @NonNull RadioButton abulanceYesAdd, @NonNull LinearLayout addressListDetails,
      @NonNull TextInputEditText age, @NonNull TextInputLayout ageInput,
      @NonNull TextInputEditText alterPhoneNumber,
      @NonNull TextInputLayout alterPhoneNumberInput, @NonNull ImageView backMember,
      @NonNull TextInputEditText dob, @NonNull TextInputLayout dobInput,
      @NonNull TextInputEditText emailAddmeber, @NonNull TextInputLayout emailForInput,
      @NonNull TextInputLayout genderInput, @NonNull AppCompatSpinner leaveTypeData,
      @NonNull AppCompatSpinner salutation, @NonNull BoldMyTextView saveAddressAddmember,
      @NonNull TextInputEditText shippingFirstName,
      @NonNull TextInputLayout shippingFirstNameInput,
      @NonNull TextInputEditText shippingLastName,
      @NonNull TextInputLayout shippingLastNameInput,
      @NonNull TextInputEditText shippingPhoneNumber,
      @NonNull TextInputLayout shippingPhoneNumberInput, @NonNull LinearLayout spinerLayout,
      @NonNull BoldMyTextView titleTest, @NonNull AppCompatSpinner userlistSpner) {
    // Each constructor argument is stored in its public final field; the fields never change
    // afterwards, so a binding stays tied to the views of one inflation.
    this.rootView = rootView;
    this.abulanceNoAdd = abulanceNoAdd;
    this.abulanceYesAdd = abulanceYesAdd;
    this.addressListDetails = addressListDetails;
    this.age = age;
    this.ageInput = ageInput;
    this.alterPhoneNumber = alterPhoneNumber;
    this.alterPhoneNumberInput = alterPhoneNumberInput;
    this.backMember = backMember;
    this.dob = dob;
    this.dobInput = dobInput;
    this.emailAddmeber = emailAddmeber;
    this.emailForInput = emailForInput;
    this.genderInput = genderInput;
    this.leaveTypeData = leaveTypeData;
    this.salutation = salutation;
    this.saveAddressAddmember = saveAddressAddmember;
    this.shippingFirstName = shippingFirstName;
    this.shippingFirstNameInput = shippingFirstNameInput;
    this.shippingLastName = shippingLastName;
    this.shippingLastNameInput = shippingLastNameInput;
    this.shippingPhoneNumber = shippingPhoneNumber;
    this.shippingPhoneNumberInput = shippingPhoneNumberInput;
    this.spinerLayout = spinerLayout;
    this.titleTest = titleTest;
    this.userlistSpner = userlistSpner;
  }

  /**
   * Returns the LinearLayout this binding was built from, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent; attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.addmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddmemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups follow alphabetical id order, from abulance_no_add to userlist_spner; with both dob
    // and title_test missing, the dob lookup fails first and the error names dob.
    missingId: {
      id = R.id.abulance_no_add;
      RadioButton abulanceNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (abulanceNoAdd == null) {
        break missingId;
      }

      id = R.id.abulance_yes_add;
      RadioButton abulanceYesAdd = ViewBindings.findChildViewById(rootView, id);
      if (abulanceYesAdd == null) {
        break missingId;
      }

      id = R.id.address_list_details;
      LinearLayout addressListDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressListDetails == null) {
        break missingId;
      }

      id = R.id.age;
      TextInputEditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // age_input is required as well: a layout that has age but lacks age_input still fails here.
      id = R.id.age_input;
      TextInputLayout ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.alter_phone_number;
      TextInputEditText alterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (alterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.alter_phone_number_input;
      TextInputLayout alterPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (alterPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.back_member;
      ImageView backMember = ViewBindings.findChildViewById(rootView, id);
      if (backMember == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dob_input;
      TextInputLayout dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.email_addmeber;
      TextInputEditText emailAddmeber = ViewBindings.findChildViewById(rootView, id);
      if (emailAddmeber == null) {
        break missingId;
      }

      id = R.id.email_for_input;
      TextInputLayout emailForInput = ViewBindings.findChildViewById(rootView, id);
      if (emailForInput == null) {
        break missingId;
      }

      // gender_input is checked like the others even though no edit text for it is bound, so
      // removing it from the layout breaks binding.
      id = R.id.gender_input;
      TextInputLayout genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.leave_type_data;
      AppCompatSpinner leaveTypeData = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeData == null) {
        break missingId;
      }

      id = R.id.salutation;
      AppCompatSpinner salutation = ViewBindings.findChildViewById(rootView, id);
      if (salutation == null) {
        break missingId;
      }

      id = R.id.save_address_addmember;
      BoldMyTextView saveAddressAddmember = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressAddmember == null) {
        break missingId;
      }

      id = R.id.shipping_first_name;
      TextInputEditText shippingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (shippingFirstName == null) {
        break missingId;
      }

      id = R.id.shipping_first_name_input;
      TextInputLayout shippingFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingFirstNameInput == null) {
        break missingId;
      }

      id = R.id.shipping_last_name;
      TextInputEditText shippingLastName = ViewBindings.findChildViewById(rootView, id);
      if (shippingLastName == null) {
        break missingId;
      }

      id = R.id.shipping_last_name_input;
      TextInputLayout shippingLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingLastNameInput == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number;
      TextInputEditText shippingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number_input;
      TextInputLayout shippingPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.spiner_layout;
      LinearLayout spinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinerLayout == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      id = R.id.userlist_spner;
      AppCompatSpinner userlistSpner = ViewBindings.findChildViewById(rootView, id);
      if (userlistSpner == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException escapes instead of the missing-view error.
      return new AddmemberBinding((LinearLayout) rootView, abulanceNoAdd, abulanceYesAdd,
          addressListDetails, age, ageInput, alterPhoneNumber, alterPhoneNumberInput, backMember,
          dob, dobInput, emailAddmeber, emailForInput, genderInput, leaveTypeData, salutation,
          saveAddressAddmember, shippingFirstName, shippingFirstNameInput, shippingLastName,
          shippingLastNameInput, shippingPhoneNumber, shippingPhoneNumberInput, spinerLayout,
          titleTest, userlistSpner);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // message suffix; a new view must be added to the fields, the constructor and this lookup
    // chain together, or it stays unbound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
