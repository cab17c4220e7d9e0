/*
 * Binds the updateaddmember layout, a LinearLayout root holding radio buttons, text inputs with
 * TextInputLayouts, three spinners and other views, into one object with a final field per
 * required view. inflate creates the tree and delegates to bind. bind searches for each of the 23
 * child IDs in alphabetical order and throws a NullPointerException naming the first ID it cannot
 * find, so a partly matching layout never yields a binding. Callers work with the views through
 * these fields, and each binding stays tied to the tree it was created from.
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

public final class UpdateaddmemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton abulanceNo;

    @NonNull
    public final RadioButton abulanceYes;

    @NonNull
    public final LinearLayout addressListDetails;

    /**
     * An edit text and a TextInputLayout, such as age and ageInput, are two independent fields,
     * each with its own ID and null check; the binding records no link between them, so code
     * handling one must name the other by its own field.
     */
    @NonNull
    public final TextInputEditText age;

    @NonNull
    public final TextInputLayout ageInput;

    @NonNull
    public final ImageView backUpdate;

    @NonNull
    public final TextInputEditText dob;

    @NonNull
    public final TextInputLayout dobInput;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailForInput;

    /**
     * A TextInputLayout with no TextInputEditText field bound beside it, unlike the other input
     * layouts here.
     */
    @NonNull
    public final TextInputLayout genderInput;

    /**
     * One of three AppCompatSpinner fields; the binding sets no adapter or listener on any of
     * them.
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
    public final TextInputLayout shippingPhoneNumberInputUpdate;

    @NonNull
    public final TextInputEditText shippingPhoneNumberUpdate;

    @NonNull
    public final LinearLayout spinerLayout;

    @NonNull
    public final BoldMyTextView titleTest;

    @NonNull
    public final AppCompatSpinner userlistSpner;

    /**
     * Private and called only from bind; arguments follow the field order, so adding a view means
     * changing the field list, this signature, the assignments and the call in bind together.
     */
    private UpdateaddmemberBinding(@NonNull LinearLayout rootView, @NonNull RadioButton abulanceNo,
            @NonNull RadioButton abulanceYes, @NonNull LinearLayout addressListDetails,
            @NonNull TextInputEditText age, @NonNull TextInputLayout ageInput,
            @NonNull ImageView backUpdate, @NonNull TextInputEditText dob, @NonNull TextInputLayout dobInput,
            @NonNull TextInputEditText email, @NonNull TextInputLayout emailForInput,
            @NonNull TextInputLayout genderInput, @NonNull AppCompatSpinner leaveTypeData,
            @NonNull AppCompatSpinner salutation, @NonNull BoldMyTextView saveAddressAddmember,
            @NonNull TextInputEditText shippingFirstName,
            @NonNull TextInputLayout shippingFirstNameInput,
            @NonNull TextInputEditText shippingLastName,
            @NonNull TextInputLayout shippingLastNameInput,
            @NonNull TextInputLayout shippingPhoneNumberInputUpdate,
            @NonNull TextInputEditText shippingPhoneNumberUpdate, @NonNull LinearLayout spinerLayout,
            @NonNull BoldMyTextView titleTest, @NonNull AppCompatSpinner userlistSpner) {
        this.rootView = rootView;
        this.abulanceNo = abulanceNo;
        this.abulanceYes = abulanceYes;
        this.addressListDetails = addressListDetails;
        this.age = age;
        this.ageInput = ageInput;
        this.backUpdate = backUpdate;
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
        this.shippingPhoneNumberInputUpdate = shippingPhoneNumberInputUpdate;
        this.shippingPhoneNumberUpdate = shippingPhoneNumberUpdate;
        this.spinerLayout = spinerLayout;
        this.titleTest = titleTest;
        this.userlistSpner = userlistSpner;
    }

    /**
     * Returns the root already cast in bind, so callers get a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no layout params generated from a parent.
     */
    @NonNull
    public static UpdateaddmemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateaddmemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root; attaching
        // happens below, and a true attachToParent with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.updateaddmember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree inflated from updateaddmember. Each view is searched among the root's
     * descendants and must also match the declared type, because the generic findChildViewById
     * result is cast on assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public static UpdateaddmemberBinding bind(@NonNull View rootView) {
        // Overwritten before each search so that, on a break, it holds the failing ID for the
        // error message.
        int id;
        // A null result exits this block early; the 23 lookups run in order and the first absent
        // view ends the search. Example: if every view up to dob_input is present but email is
        // absent, nine lookups run, the ninth returns null, and id equals R.id.email when control
        // reaches the message below.
        missingId: {
            id = R.id.abulance_no;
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

            id = R.id.back_update;
            ImageView backUpdate = ViewBindings.findChildViewById(rootView, id);
            if (backUpdate == null) {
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

            id = R.id.shipping_phone_number_input_update;
            TextInputLayout shippingPhoneNumberInputUpdate = ViewBindings.findChildViewById(rootView, id);
            if (shippingPhoneNumberInputUpdate == null) {
                break missingId;
            }

            id = R.id.shipping_phone_number_update;
            TextInputEditText shippingPhoneNumberUpdate = ViewBindings.findChildViewById(rootView, id);
            if (shippingPhoneNumberUpdate == null) {
                break missingId;
            }

            id = R.id.spiner_layout;
            LinearLayout spinerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinerLayout == null) {
                break missingId;
            }

            // The same ID name appears in the test package list layout and maps to the same R.id
            // value, but the search looks only inside this root, so the two layouts do not
            // interfere.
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

            // Reached only after all 23 checks pass; the root is cast to LinearLayout here, so a
            // root of any other type throws ClassCastException even with every child present.
            return new UpdateaddmemberBinding((LinearLayout) rootView, abulanceNo, abulanceYes,
                    addressListDetails, age, ageInput, backUpdate, dob, dobInput, email, emailForInput,
                    genderInput, leaveTypeData, salutation, saveAddressAddmember, shippingFirstName,
                    shippingFirstNameInput, shippingLastName, shippingLastNameInput,
                    shippingPhoneNumberInputUpdate, shippingPhoneNumberUpdate, spinerLayout, titleTest,
                    userlistSpner);
        }
        // getResourceName gives the package:type/entry form of the failing ID, ending in id/email
        // in the case traced above, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
