/*
 * Holds typed references to the root FrameLayout and eighteen named views of the activity_profile
 * layout. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * each view by id in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name. Otherwise it passes every reference to the private constructor. Because only
 * bind reaches that constructor, and only after all lookups succeed, a returned binding never
 * holds a null field.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; every public view below is a descendant of it, located by
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtnProfile;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobInput;

  @NonNull
  public final TextInputLayout emailInputProfile;

  @NonNull
  public final TextInputEditText emailTxt;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RoundedImageView personImg;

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
  public final MyTextView update;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments must follow bind's
   * order exactly, because many parameters share a type (six TextInputEditText or TextInputLayout
   * pairs, two RadioButtons, two ImageViews), so a swap would still compile but bind the wrong
   * views.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtnProfile,
      @NonNull ImageView camera, @NonNull TextInputEditText dob,
      @NonNull TextInputLayout dobInput, @NonNull TextInputLayout emailInputProfile,
      @NonNull TextInputEditText emailTxt, @NonNull RadioButton female,
      @NonNull LinearLayout imageView, @NonNull LinearLayout lay, @NonNull RadioButton male,
      @NonNull RoundedImageView personImg, @NonNull TextInputEditText shippingFirstName,
      @NonNull TextInputLayout shippingFirstNameInput,
      @NonNull TextInputEditText shippingLastName,
      @NonNull TextInputLayout shippingLastNameInput,
      @NonNull TextInputEditText shippingPhoneNumber,
      @NonNull TextInputLayout shippingPhoneNumberInput, @NonNull MyTextView update) {
    this.rootView = rootView;
    this.backBtnProfile = backBtnProfile;
    this.camera = camera;
    this.dob = dob;
    this.dobInput = dobInput;
    this.emailInputProfile = emailInputProfile;
    this.emailTxt = emailTxt;
    this.female = female;
    this.imageView = imageView;
    this.lay = lay;
    this.male = male;
    this.personImg = personImg;
    this.shippingFirstName = shippingFirstName;
    this.shippingFirstNameInput = shippingFirstNameInput;
    this.shippingLastName = shippingLastName;
    this.shippingLastNameInput = shippingLastNameInput;
    this.shippingPhoneNumber = shippingPhoneNumber;
    this.shippingPhoneNumberInput = shippingPhoneNumberInput;
    this.update = update;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so it is the view to place in a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container; use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater derive layout params from parent, yet
    // return the inflated view itself rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done by hand here because inflating with attach set to true would return
    // parent, not the layout root. With attachToParent true, a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives one exit for every missing view: each failed lookup breaks out to
    // the error code below, and only full success reaches the return inside.
    missingId: {
      id = R.id.back_btn_profile;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but of another class throws ClassCastException rather than being reported as missing.
      ImageView backBtnProfile = ViewBindings.findChildViewById(rootView, R.id.back_btn_profile);
      if (backBtnProfile == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, R.id.dob);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dob_input;
      TextInputLayout dobInput = ViewBindings.findChildViewById(rootView, R.id.dob_input);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.email_input_profile;
      TextInputLayout emailInputProfile = ViewBindings.findChildViewById(rootView, R.id.email_input_profile);
      if (emailInputProfile == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextInputEditText emailTxt = ViewBindings.findChildViewById(rootView, R.id.email_txt);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, R.id.female);
      if (female == null) {
        break missingId;
      }

      id = R.id.image_view;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, R.id.male);
      if (male == null) {
        break missingId;
      }

      id = R.id.person_img;
      RoundedImageView personImg = ViewBindings.findChildViewById(rootView, R.id.person_img);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.shipping_first_name;
      TextInputEditText shippingFirstName = ViewBindings.findChildViewById(rootView, R.id.shipping_first_name);
      if (shippingFirstName == null) {
        break missingId;
      }

      id = R.id.shipping_first_name_input;
      TextInputLayout shippingFirstNameInput = ViewBindings.findChildViewById(rootView, R.id.shipping_first_name_input);
      if (shippingFirstNameInput == null) {
        break missingId;
      }

      id = R.id.shipping_last_name;
      TextInputEditText shippingLastName = ViewBindings.findChildViewById(rootView, R.id.shipping_last_name);
      if (shippingLastName == null) {
        break missingId;
      }

      id = R.id.shipping_last_name_input;
      TextInputLayout shippingLastNameInput = ViewBindings.findChildViewById(rootView, R.id.shipping_last_name_input);
      if (shippingLastNameInput == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number;
      TextInputEditText shippingPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.shipping_phone_number);
      if (shippingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.shipping_phone_number_input;
      TextInputLayout shippingPhoneNumberInput = ViewBindings.findChildViewById(rootView, R.id.shipping_phone_number_input);
      if (shippingPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.update;
      MyTextView update = ViewBindings.findChildViewById(rootView, R.id.update);
      if (update == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups passed. The cast assumes the layout root is a
      // FrameLayout; any other root type throws ClassCastException here.
      return new ActivityProfileBinding((FrameLayout) rootView, backBtnProfile, camera, dob,
          dobInput, emailInputProfile, emailTxt, female, imageView, lay, male, personImg,
          shippingFirstName, shippingFirstNameInput, shippingLastName, shippingLastNameInput,
          shippingPhoneNumber, shippingPhoneNumberInput, update);
    }
    // getResourceName turns the numeric id into a qualified name of the form package:id/entry, so
    // the error names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. The message names only the first
    // missing view in lookup order even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
