/*
 * Connects the views of the buliding_address_include layout to typed fields, so callers can read
 * and fill this address form without their own findViewById calls. Either inflate overload builds
 * the view tree from R.layout.buliding_address_include and passes its root to bind. bind looks up
 * each required child id in a fixed order and only then calls the private constructor. If any
 * child is absent, bind stops at the first missing id and throws with that id's resource name, so
 * no instance is built with a missing view. The root must be a LinearLayout; the instance keeps it
 * and returns it from getRoot.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

/**
 * Holds one final reference per required view plus the root; since every field is final and set
 * only by the constructor, a binding describes the tree it was bound to and does not follow later
 * changes to that tree.
 */
public final class BulidingAddressIncludeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; kept private and exposed only
   * through getRoot so the ViewBinding contract has a single root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one layout id, named by turning the id into camel case, for example
   * R.id.abulance_no becomes abulanceNo. Each holds a descendant of the root found by bind, typed
   * as the class the lookup expects.
   */
  @NonNull
  public final RadioButton abulanceNo;

  @NonNull
  public final RadioButton abulanceYes;

  @NonNull
  public final TextInputEditText areaEdt;

  @NonNull
  public final TextInputLayout areaEdtInput;

  @NonNull
  public final AppCompatAutoCompleteTextView areaListData;

  @NonNull
  public final CheckBox checkAddress;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final TextInputEditText cityName;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout genderInput;

  @NonNull
  public final MyTextView home;

  @NonNull
  public final TextInputEditText landmarkEdt;

  @NonNull
  public final TextInputLayout landmarkInput;

  @NonNull
  public final MyTextView office;

  @NonNull
  public final MyTextView other;

  @NonNull
  public final TextInputLayout otherInput;

  @NonNull
  public final TextInputEditText saveAsEdt;

  @NonNull
  public final TextInputLayout saveAsInput;

  @NonNull
  public final TextInputEditText shippingFirstName;

  @NonNull
  public final TextInputLayout shippingFirstNameInput;

  @NonNull
  public final TextInputEditText shippingLastName;

  @NonNull
  public final TextInputLayout shippingLastNameInput;

  @NonNull
  public final TextInputEditText shippingLocalityEdt;

  @NonNull
  public final TextInputLayout shippingLocalityInput;

  @NonNull
  public final TextInputEditText shippingOther;

  @NonNull
  public final TextInputEditText shippingPincode;

  @NonNull
  public final TextInputLayout shippingPincodeInput;

  @NonNull
  public final TextInputLayout shippingStateProvinceInput;

  @NonNull
  public final TextInputEditText shippingStreetAddress;

  @NonNull
  public final TextInputLayout shippingStreetAddressInput;

  @NonNull
  public final TextInputEditText stateName;

  @NonNull
  public final AppCompatAutoCompleteTextView stateProvinceId;

  @NonNull
  public final TextInputEditText streetAddressEdt;

  @NonNull
  public final TextInputLayout streetAddressInput;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded. Many parameters share a type, such as TextInputEditText and TextInputLayout, so two
   * swapped arguments of the same type would still compile; the argument order in bind must match
   * this parameter list exactly.
   */
  private BulidingAddressIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton abulanceNo, @NonNull RadioButton abulanceYes,
      @NonNull TextInputEditText areaEdt, @NonNull TextInputLayout areaEdtInput,
      @NonNull AppCompatAutoCompleteTextView areaListData, @NonNull CheckBox checkAddress,
      @NonNull TextInputLayout cityInput, @NonNull TextInputEditText cityName,
      @NonNull TextInputLayout countryInput, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull TextInputLayout genderInput,
      @NonNull MyTextView home, @NonNull TextInputEditText landmarkEdt,
      @NonNull TextInputLayout landmarkInput, @NonNull MyTextView office, @NonNull MyTextView other,
      @NonNull TextInputLayout otherInput, @NonNull TextInputEditText saveAsEdt,
      @NonNull TextInputLayout saveAsInput, @NonNull TextInputEditText shippingFirstName,
      @NonNull TextInputLayout shippingFirstNameInput, @NonNull TextInputEditText shippingLastName,
      @NonNull TextInputLayout shippingLastNameInput,
      @NonNull TextInputEditText shippingLocalityEdt,
      @NonNull TextInputLayout shippingLocalityInput, @NonNull TextInputEditText shippingOther,
      @NonNull TextInputEditText shippingPincode, @NonNull TextInputLayout shippingPincodeInput,
      @NonNull TextInputLayout shippingStateProvinceInput,
      @NonNull TextInputEditText shippingStreetAddress,
      @NonNull TextInputLayout shippingStreetAddressInput, @NonNull TextInputEditText stateName,
      @NonNull AppCompatAutoCompleteTextView stateProvinceId,
      @NonNull TextInputEditText streetAddressEdt,
      @NonNull TextInputLayout streetAddressInput) {
    // Plain field stores with no checks; the non-null guarantee comes entirely from the checks in
    // bind.
    this.rootView = rootView;
    this.abulanceNo = abulanceNo;
    this.abulanceYes = abulanceYes;
    this.areaEdt = areaEdt;
    this.areaEdtInput = areaEdtInput;
    this.areaListData = areaListData;
    this.checkAddress = checkAddress;
    this.cityInput = cityInput;
    this.cityName = cityName;
    this.countryInput = countryInput;
    this.email = email;
    this.emailInput = emailInput;
    this.genderInput = genderInput;
    this.home = home;
    this.landmarkEdt = landmarkEdt;
    this.landmarkInput = landmarkInput;
    this.office = office;
    this.other = other;
    this.otherInput = otherInput;
    this.saveAsEdt = saveAsEdt;
    this.saveAsInput = saveAsInput;
    this.shippingFirstName = shippingFirstName;
    this.shippingFirstNameInput = shippingFirstNameInput;
    this.shippingLastName = shippingLastName;
    this.shippingLastNameInput = shippingLastNameInput;
    this.shippingLocalityEdt = shippingLocalityEdt;
    this.shippingLocalityInput = shippingLocalityInput;
    this.shippingOther = shippingOther;
    this.shippingPincode = shippingPincode;
    this.shippingPincodeInput = shippingPincodeInput;
    this.shippingStateProvinceInput = shippingStateProvinceInput;
    this.shippingStreetAddress = shippingStreetAddress;
    this.shippingStreetAddressInput = shippingStreetAddressInput;
    this.stateName = stateName;
    this.stateProvinceId = stateProvinceId;
    this.streetAddressEdt = streetAddressEdt;
    this.streetAddressInput = streetAddressInput;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the view a caller adds to a parent or passes
   * to setContentView when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static BulidingAddressIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it, so the returned binding
   * already points at the attached views when attachToParent is true.
   */
  @NonNull
  public static BulidingAddressIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce layout params for the root
    // without adding it yet, and makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.buliding_address_include, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView does not change the lookups, which search only below
    // root.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView, or throws if any is absent. Lookups run in the
   * order written, and each sets id before searching, so the exception reports the first missing
   * id in that order, not every missing one.
   */
  @NonNull
  public static BulidingAddressIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the code after the
    // block, carrying the last id it set. Example: if area_edt is absent, the two radio buttons
    // are found, id becomes R.id.area_edt, the lookup returns null, and control jumps to the throw
    // with that id.
    missingId: {
      // Moving a lookup changes which id is reported when several are missing, but not whether
      // bind succeeds.
      id = R.id.abulance_no;
      // The result type is inferred from the variable, so a view that exists under this id but has
      // another class fails with ClassCastException here rather than with the missing-view error.
      RadioButton abulanceNo = ViewBindings.findChildViewById(rootView, id);
      if (abulanceNo == null) {
        break missingId;
      }

      id = R.id.abulance_yes;
      RadioButton abulanceYes = ViewBindings.findChildViewById(rootView, id);
      if (abulanceYes == null) {
        break missingId;
      }

      id = R.id.area_edt;
      TextInputEditText areaEdt = ViewBindings.findChildViewById(rootView, id);
      if (areaEdt == null) {
        break missingId;
      }

      id = R.id.area_edt_input;
      TextInputLayout areaEdtInput = ViewBindings.findChildViewById(rootView, id);
      if (areaEdtInput == null) {
        break missingId;
      }

      id = R.id.area_list_data;
      AppCompatAutoCompleteTextView areaListData = ViewBindings.findChildViewById(rootView, id);
      if (areaListData == null) {
        break missingId;
      }

      id = R.id.check_address;
      CheckBox checkAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextInputEditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.country_input;
      TextInputLayout countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.gender_input;
      TextInputLayout genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.home;
      MyTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.landmark_edt;
      TextInputEditText landmarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (landmarkEdt == null) {
        break missingId;
      }

      id = R.id.landmark_input;
      TextInputLayout landmarkInput = ViewBindings.findChildViewById(rootView, id);
      if (landmarkInput == null) {
        break missingId;
      }

      id = R.id.office;
      MyTextView office = ViewBindings.findChildViewById(rootView, id);
      if (office == null) {
        break missingId;
      }

      id = R.id.other;
      MyTextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_input;
      TextInputLayout otherInput = ViewBindings.findChildViewById(rootView, id);
      if (otherInput == null) {
        break missingId;
      }

      id = R.id.save_as_edt;
      TextInputEditText saveAsEdt = ViewBindings.findChildViewById(rootView, id);
      if (saveAsEdt == null) {
        break missingId;
      }

      id = R.id.save_as_input;
      TextInputLayout saveAsInput = ViewBindings.findChildViewById(rootView, id);
      if (saveAsInput == null) {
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

      id = R.id.shipping_locality_edt;
      TextInputEditText shippingLocalityEdt = ViewBindings.findChildViewById(rootView, id);
      if (shippingLocalityEdt == null) {
        break missingId;
      }

      id = R.id.shipping_locality_input;
      TextInputLayout shippingLocalityInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingLocalityInput == null) {
        break missingId;
      }

      id = R.id.shipping_other;
      TextInputEditText shippingOther = ViewBindings.findChildViewById(rootView, id);
      if (shippingOther == null) {
        break missingId;
      }

      id = R.id.shipping_pincode;
      TextInputEditText shippingPincode = ViewBindings.findChildViewById(rootView, id);
      if (shippingPincode == null) {
        break missingId;
      }

      id = R.id.shipping_pincode_input;
      TextInputLayout shippingPincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingPincodeInput == null) {
        break missingId;
      }

      id = R.id.shipping_state_province_input;
      TextInputLayout shippingStateProvinceInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingStateProvinceInput == null) {
        break missingId;
      }

      id = R.id.shipping_street_address;
      TextInputEditText shippingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingStreetAddress == null) {
        break missingId;
      }

      id = R.id.shipping_street_address_input;
      TextInputLayout shippingStreetAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (shippingStreetAddressInput == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextInputEditText stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.state_province_id;
      AppCompatAutoCompleteTextView stateProvinceId = ViewBindings.findChildViewById(rootView, id);
      if (stateProvinceId == null) {
        break missingId;
      }

      id = R.id.street_address_edt;
      TextInputEditText streetAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressEdt == null) {
        break missingId;
      }

      // The last required lookup; reaching past it means all of the required children were found.
      id = R.id.street_address_input;
      TextInputLayout streetAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInput == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded. rootView is cast here, so a layout whose root
      // is not a LinearLayout fails with ClassCastException even after all children were found.
      return new BulidingAddressIncludeBinding((LinearLayout) rootView, abulanceNo, abulanceYes,
          areaEdt, areaEdtInput, areaListData, checkAddress, cityInput, cityName, countryInput,
          email, emailInput, genderInput, home, landmarkEdt, landmarkInput, office, other,
          otherInput, saveAsEdt, saveAsInput, shippingFirstName, shippingFirstNameInput,
          shippingLastName, shippingLastNameInput, shippingLocalityEdt, shippingLocalityInput,
          shippingOther, shippingPincode, shippingPincodeInput, shippingStateProvinceInput,
          shippingStreetAddress, shippingStreetAddressInput, stateName, stateProvinceId,
          streetAddressEdt, streetAddressInput);
    }
    // Turns the numeric id into its resource name, a qualified string ending in a part like
    // id/area_edt, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers can use every field without null checks; a
    // missing view fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
