/*
 * Exposes the views of the googleaddaddress layout, a FrameLayout root holding TextInputLayout and
 * TextInputEditText views, two RadioButtons, a CardView and a submit Button. inflate builds the
 * tree and defers to bind, which resolves eighteen children by id in a fixed sequence; the first
 * one missing ends the search and its resource name is thrown in a NullPointerException. A
 * returned binding therefore holds all eighteen references, and the fields are final so they
 * cannot be reassigned after binding.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.lanrorix.app.R;

public final class GoogleaddaddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names come from the view ids with underscores dropped and the following letter
   * capitalised, so R.id.Buling_input_text becomes BulingInputText and keeps its capital first
   * letter.
   */
  @NonNull
  public final TextInputLayout BulingInputText;

  @NonNull
  public final TextInputEditText addresName;

  @NonNull
  public final TextInputLayout addressInput;

  /**
   * aprtMent and individualId are separate RadioButton fields; this binding does not group them or
   * read their checked state.
   */
  @NonNull
  public final RadioButton aprtMent;

  @NonNull
  public final TextInputEditText buildingName;

  @NonNull
  public final RadioButton individualId;

  @NonNull
  public final CardView layoutCart;

  @NonNull
  public final TextInputEditText mobileEdt;

  @NonNull
  public final TextInputLayout mobileInput;

  /**
   * mobileNoForReferral and mobileNumber are distinct views: the first a TextInputEditText, the
   * second a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText mobileNoForReferral;

  @NonNull
  public final TextInputLayout mobileNumber;

  @NonNull
  public final TextInputEditText nameEdt;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText pincode;

  @NonNull
  public final TextInputLayout pincodeInput;

  @NonNull
  public final TextInputEditText refarralCode;

  @NonNull
  public final TextInputLayout referralCodeInput;

  @NonNull
  public final Button submit;

  /**
   * Nineteen parameters, seven TextInputEditText and seven TextInputLayout among them, so a
   * misordered argument still compiles; bind passes them in the same order as declared here.
   */
  private GoogleaddaddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout BulingInputText, @NonNull TextInputEditText addresName,
      @NonNull TextInputLayout addressInput, @NonNull RadioButton aprtMent,
      @NonNull TextInputEditText buildingName, @NonNull RadioButton individualId,
      @NonNull CardView layoutCart, @NonNull TextInputEditText mobileEdt,
      @NonNull TextInputLayout mobileInput, @NonNull TextInputEditText mobileNoForReferral,
      @NonNull TextInputLayout mobileNumber, @NonNull TextInputEditText nameEdt,
      @NonNull TextInputLayout nameInput, @NonNull TextInputEditText pincode,
      @NonNull TextInputLayout pincodeInput, @NonNull TextInputEditText refarralCode,
      @NonNull TextInputLayout referralCodeInput, @NonNull Button submit) {
    this.rootView = rootView;
    this.BulingInputText = BulingInputText;
    this.addresName = addresName;
    this.addressInput = addressInput;
    this.aprtMent = aprtMent;
    this.buildingName = buildingName;
    this.individualId = individualId;
    this.layoutCart = layoutCart;
    this.mobileEdt = mobileEdt;
    this.mobileInput = mobileInput;
    this.mobileNoForReferral = mobileNoForReferral;
    this.mobileNumber = mobileNumber;
    this.nameEdt = nameEdt;
    this.nameInput = nameInput;
    this.pincode = pincode;
    this.pincodeInput = pincodeInput;
    this.refarralCode = refarralCode;
    this.referralCodeInput = referralCodeInput;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleaddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below fails.
   */
  @NonNull
  public static GoogleaddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the result instead of the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.googleaddaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleaddaddressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup and left as is on break, so it names the first view not found;
    // e.g. a missing pincode_input stops the search there, leaving refarral_code,
    // referral_code_input and submit unchecked.
    missingId: {
      id = R.id.Buling_input_text;
      TextInputLayout BulingInputText = ViewBindings.findChildViewById(rootView, id);
      if (BulingInputText == null) {
        break missingId;
      }

      id = R.id.addres_name;
      TextInputEditText addresName = ViewBindings.findChildViewById(rootView, id);
      if (addresName == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputLayout addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.aprt_ment;
      RadioButton aprtMent = ViewBindings.findChildViewById(rootView, id);
      if (aprtMent == null) {
        break missingId;
      }

      // Ids are matched exactly, so this lookup depends on the capital N in building_Name; the
      // field name alone does not show it.
      id = R.id.building_Name;
      TextInputEditText buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.individual_id;
      RadioButton individualId = ViewBindings.findChildViewById(rootView, id);
      if (individualId == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      // The inferred generic return type makes this assignment cast to CardView, so a view of
      // another class under layout_cart throws ClassCastException here rather than at later use.
      CardView layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.mobile_edt;
      TextInputEditText mobileEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      TextInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_no_for_referral;
      TextInputEditText mobileNoForReferral = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoForReferral == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextInputLayout mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name_edt;
      TextInputEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputEditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincode_input;
      TextInputLayout pincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pincodeInput == null) {
        break missingId;
      }

      id = R.id.refarral_code;
      TextInputEditText refarralCode = ViewBindings.findChildViewById(rootView, id);
      if (refarralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_input;
      TextInputLayout referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.submit;
      // Last required view; only after it is found does the constructor run.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another type fails with
      // ClassCastException even when every child was found.
      return new GoogleaddaddressBinding((FrameLayout) rootView, BulingInputText, addresName,
          addressInput, aprtMent, buildingName, individualId, layoutCart, mobileEdt, mobileInput,
          mobileNoForReferral, mobileNumber, nameEdt, nameInput, pincode, pincodeInput, refarralCode,
          referralCodeInput, submit);
    }
    // getResourceName gives the package:id/entry form, e.g. a message ending in :id/mobile_edt
    // when mobile_edt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
