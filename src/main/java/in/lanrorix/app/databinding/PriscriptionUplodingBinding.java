/*
 * Gives typed access to 21 views of the priscription_uploding layout, whose root is a
 * LinearLayout. They include text inputs, each with its TextInputLayout wrapper, image views, bold
 * titles, a RecyclerView, a spinner, and an included cart action bar held as its own
 * ActionbarCartBinding. inflate creates the layout without attaching, optionally adds it to the
 * parent, then calls bind. bind walks the ids in a fixed order, stops at the first one it cannot
 * find and throws a NullPointerException naming it. Only when all are found does it cast the root
 * and call the private constructor.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class PriscriptionUplodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressListDetails;

  @NonNull
  public final ImageView backTestPrecrp;

  /**
   * Nested binding for the included cart action bar. bind finds that view by id and wraps it with
   * ActionbarCartBinding.bind, so this field holds the nested binding rather than a View.
   */
  @NonNull
  public final ActionbarCartBinding cartLayoutTestPriscrp;

  /**
   * Each TextInputLayout field here is bound separately from the TextInputEditText it wraps. Error
   * and hint state belong to the TextInputLayout, while the typed text belongs to the edit text
   * field.
   */
  @NonNull
  public final TextInputLayout dobInputPre;

  @NonNull
  public final TextInputEditText dobPre;

  @NonNull
  public final TextInputLayout emailForInputPre;

  @NonNull
  public final TextInputEditText emailPre;

  @NonNull
  public final BoldMyTextView pccCenterName;

  @NonNull
  public final ImageView plus;

  /**
   * This class attaches no adapter to the RecyclerView; whatever fills it is set up by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final BoldMyTextView saveAddressAddmember;

  @NonNull
  public final ImageView serchMainPresrcp;

  @NonNull
  public final TextInputLayout shippingFirstNameInputPre;

  @NonNull
  public final TextInputEditText shippingFirstNamePre;

  @NonNull
  public final TextInputLayout shippingPhoneNumberInputPre;

  @NonNull
  public final TextInputEditText shippingPhoneNumberPre;

  @NonNull
  public final LinearLayout spinerLayout;

  @NonNull
  public final TextInputEditText testName;

  @NonNull
  public final TextInputLayout testNameInput;

  @NonNull
  public final BoldMyTextView titleTest;

  /**
   * The generic lookup result is cast to AppCompatSpinner on assignment, so the layout entry must
   * be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner userlistSpner;

  private PriscriptionUplodingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressListDetails, @NonNull ImageView backTestPrecrp,
      @NonNull ActionbarCartBinding cartLayoutTestPriscrp, @NonNull TextInputLayout dobInputPre,
      @NonNull TextInputEditText dobPre, @NonNull TextInputLayout emailForInputPre,
      @NonNull TextInputEditText emailPre, @NonNull BoldMyTextView pccCenterName,
      @NonNull ImageView plus, @NonNull RecyclerView recyclerViewImg,
      @NonNull BoldMyTextView saveAddressAddmember, @NonNull ImageView serchMainPresrcp,
      @NonNull TextInputLayout shippingFirstNameInputPre,
      @NonNull TextInputEditText shippingFirstNamePre,
      @NonNull TextInputLayout shippingPhoneNumberInputPre,
      @NonNull TextInputEditText shippingPhoneNumberPre, @NonNull LinearLayout spinerLayout,
      @NonNull TextInputEditText testName, @NonNull TextInputLayout testNameInput,
      @NonNull BoldMyTextView titleTest, @NonNull AppCompatSpinner userlistSpner) {
    this.rootView = rootView;
    this.addressListDetails = addressListDetails;
    this.backTestPrecrp = backTestPrecrp;
    this.cartLayoutTestPriscrp = cartLayoutTestPriscrp;
    this.dobInputPre = dobInputPre;
    this.dobPre = dobPre;
    this.emailForInputPre = emailForInputPre;
    this.emailPre = emailPre;
    this.pccCenterName = pccCenterName;
    this.plus = plus;
    this.recyclerViewImg = recyclerViewImg;
    this.saveAddressAddmember = saveAddressAddmember;
    this.serchMainPresrcp = serchMainPresrcp;
    this.shippingFirstNameInputPre = shippingFirstNameInputPre;
    this.shippingFirstNamePre = shippingFirstNamePre;
    this.shippingPhoneNumberInputPre = shippingPhoneNumberInputPre;
    this.shippingPhoneNumberPre = shippingPhoneNumberPre;
    this.spinerLayout = spinerLayout;
    this.testName = testName;
    this.testNameInput = testNameInput;
    this.titleTest = titleTest;
    this.userlistSpner = userlistSpner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriscriptionUplodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriscriptionUplodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching layout params. Attaching
    // is done by the addView call below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.priscription_uploding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriscriptionUplodingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.addressList_details;
      LinearLayout addressListDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressListDetails == null) {
        break missingId;
      }

      id = R.id.back_test_precrp;
      ImageView backTestPrecrp = ViewBindings.findChildViewById(rootView, id);
      if (backTestPrecrp == null) {
        break missingId;
      }

      id = R.id.cart_layout_test_priscrp;
      // Looked up as a plain View, because typing the included layout's contents is left to
      // ActionbarCartBinding.bind on the next step.
      View cartLayoutTestPriscrp = ViewBindings.findChildViewById(rootView, id);
      if (cartLayoutTestPriscrp == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before any later id is checked.
      ActionbarCartBinding binding_cartLayoutTestPriscrp = ActionbarCartBinding.bind(cartLayoutTestPriscrp);

      id = R.id.dob_input_pre;
      TextInputLayout dobInputPre = ViewBindings.findChildViewById(rootView, id);
      if (dobInputPre == null) {
        break missingId;
      }

      id = R.id.dob_pre;
      TextInputEditText dobPre = ViewBindings.findChildViewById(rootView, id);
      if (dobPre == null) {
        break missingId;
      }

      id = R.id.email_for_input_pre;
      TextInputLayout emailForInputPre = ViewBindings.findChildViewById(rootView, id);
      if (emailForInputPre == null) {
        break missingId;
      }

      id = R.id.email_pre;
      TextInputEditText emailPre = ViewBindings.findChildViewById(rootView, id);
      if (emailPre == null) {
        break missingId;
      }

      // findChildViewById searches only within this root's tree, so the same id name used in
      // another layout does not interfere here.
      id = R.id.pcc_center_name;
      BoldMyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.recycler_view_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.save_address_addmember;
      BoldMyTextView saveAddressAddmember = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressAddmember == null) {
        break missingId;
      }

      id = R.id.serch_main_presrcp;
      ImageView serchMainPresrcp = ViewBindings.findChildViewById(rootView, id);
      if (serchMainPresrcp == null) {
        break missingId;
      }

      id = R.id.shipping_first_name_input_pre;
      TextInputLayout shippingFirstNameInputPre = ViewBindings.findChildViewById(rootView, id);
      if (shippingFirstNameInputPre == null) {
        break missingId;
      }

      id = R.id.shipping_first_name_pre;
      TextInputEditText shippingFirstNamePre = ViewBindings.findChildViewById(rootView, id);
      if (shippingFirstNamePre == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number_input_pre;
      TextInputLayout shippingPhoneNumberInputPre = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneNumberInputPre == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number_pre;
      TextInputEditText shippingPhoneNumberPre = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneNumberPre == null) {
        break missingId;
      }

      id = R.id.spiner_layout;
      LinearLayout spinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinerLayout == null) {
        break missingId;
      }

      // The order of lookups follows the field order, so test_name is checked before its wrapper
      // test_name_input; with both missing, only test_name is reported.
      id = R.id.test_name;
      TextInputEditText testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_name_input;
      TextInputLayout testNameInput = ViewBindings.findChildViewById(rootView, id);
      if (testNameInput == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      // This is the last lookup. If it and an earlier id are both missing, only the earlier one is
      // reported: missing dob_pre and userlist_spner yields a message naming dob_pre.
      id = R.id.userlist_spner;
      AppCompatSpinner userlistSpner = ViewBindings.findChildViewById(rootView, id);
      if (userlistSpner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A different root type
      // throws ClassCastException here, and all 21 references plus the nested cart binding are
      // passed in field order.
      return new PriscriptionUplodingBinding((LinearLayout) rootView, addressListDetails,
          backTestPrecrp, binding_cartLayoutTestPriscrp, dobInputPre, dobPre, emailForInputPre,
          emailPre, pccCenterName, plus, recyclerViewImg, saveAddressAddmember, serchMainPresrcp,
          shippingFirstNameInputPre, shippingFirstNamePre, shippingPhoneNumberInputPre,
          shippingPhoneNumberPre, spinerLayout, testName, testNameInput, titleTest, userlistSpner);
    }
    // Resolves the id of the first missing child to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
