/*
 * Collects the views of the updateaddmember_cartt layout into one object, so callers reach each
 * child through a typed field instead of repeated lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind can also be called on a view that is already inflated.
 * bind resolves all twenty children by id and passes them, with the root, to the private
 * constructor. The object holds only final references fixed at construction, and it exists only if
 * every child was found; otherwise bind throws.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The constructor is private, so bind is the only way to build an instance, and every public field
 * is therefore non-null for the life of the object.
 */
public final class UpdateaddmemberCarttBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; its type is LinearLayout because bind casts the
   * root view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton abulanceNo;

  @NonNull
  public final RadioButton abulanceYes;

  @NonNull
  public final LinearLayout addressListDetails;

  @NonNull
  public final TextInputEditText age;

  @NonNull
  public final TextInputLayout ageInput;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobInput;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailForInput;

  /**
   * genderInput is a TextInputLayout with no matching TextInputEditText field in this binding,
   * unlike age, dob, email and the three shipping inputs.
   */
  @NonNull
  public final TextInputLayout genderInput;

  /**
   * This and salutation are the two spinner children; like every other field, they are resolved in
   * bind before the constructor runs.
   */
  @NonNull
  public final AppCompatSpinner leaveTypeData;

  @NonNull
  public final AppCompatSpinner salutation;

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
  public final BoldMyTextView titleTest;

  /**
   * Only stores references. The argument order must match the call at the end of bind, which
   * passes the views in the same order as the fields are declared.
   */
  private UpdateaddmemberCarttBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton abulanceNo, @NonNull RadioButton abulanceYes,
      @NonNull LinearLayout addressListDetails, @NonNull TextInputEditText age,
      @NonNull TextInputLayout ageInput, @NonNull TextInputEditText dob,
      @NonNull TextInputLayout dobInput, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailForInput, @NonNull TextInputLayout genderInput,
      @NonNull AppCompatSpinner leaveTypeData, @NonNull AppCompatSpinner salutation,
      @NonNull BoldMyTextView saveAddressAddmember, @NonNull TextInputEditText shippingFirstName,
      @NonNull TextInputLayout shippingFirstNameInput, @NonNull TextInputEditText shippingLastName,
      @NonNull TextInputLayout shippingLastNameInput,
      @NonNull TextInputEditText shippingPhoneNumber,
      @NonNull TextInputLayout shippingPhoneNumberInput, @NonNull BoldMyTextView titleTest) {
    this.rootView = rootView;
    this.abulanceNo = abulanceNo;
    this.abulanceYes = abulanceYes;
    this.addressListDetails = addressListDetails;
    this.age = age;
    this.ageInput = ageInput;
    this.dob = dob;
    this.dobInput = dobInput;
    this.email = email;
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
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateaddmemberCarttBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateaddmemberCarttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to compute layout parameters for the root. Attachment
    // is always false here and is done by hand below, so the returned View is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.updateaddmember_cartt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child is reported even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static UpdateaddmemberCarttBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported by name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in declaration order, so if both age and email are absent, age is the one
    // reported.
    missingId: {
      id = R.id.abulance_no;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is the only way a break is taken.
      RadioButton abulanceNo = ViewBindings.findChildViewById(rootView, id);
      if (abulanceNo == null) {
        break missingId;
      }

      id = R.id.abulance_yes;
      RadioButton abulanceYes = ViewBindings.findChildViewById(rootView, id);
      if (abulanceYes == null) {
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

      id = R.id.age_input;
      TextInputLayout ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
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

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_for_input;
      TextInputLayout emailForInput = ViewBindings.findChildViewById(rootView, id);
      if (emailForInput == null) {
        break missingId;
      }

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

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout; in that case no binding is created.
      return new UpdateaddmemberCarttBinding((LinearLayout) rootView, abulanceNo, abulanceYes,
          addressListDetails, age, ageInput, dob, dobInput, email, emailForInput, genderInput,
          leaveTypeData, salutation, saveAddressAddmember, shippingFirstName,
          shippingFirstNameInput, shippingLastName, shippingLastNameInput, shippingPhoneNumber,
          shippingPhoneNumberInput, titleTest);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/age, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and the failure surfaces at
    // inflation or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
