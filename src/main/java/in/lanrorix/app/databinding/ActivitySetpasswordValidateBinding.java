/*
 * Binds the activity_setpassword_validate layout: a RelativeLayout root plus seven looked-up views
 * of text, image and text-input types. Inflation flows through bind, which resolves each id in
 * order and breaks to a NullPointerException naming the first absent view. Otherwise bind builds
 * the binding through the private constructor. coordinatorLayout aliases the root rather than
 * being found by id, so the same RelativeLayout is reachable through it and through getRoot().
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ActivitySetpasswordValidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView backToLoginValidate;

  /**
   * Aliases rootView; no separate view is searched for.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView emailSignInButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText otpEdt;

  @NonNull
  public final TextInputLayout otpInput;

  @NonNull
  public final BoldMyTextView resendBtn;

  @NonNull
  public final MyTextView verfidText;

  /**
   * Private, so that only bind can build an instance, after all seven lookups succeed. Parameter
   * order must match bind's call, because several parameters share a type.
   */
  private ActivitySetpasswordValidateBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldMyTextView backToLoginValidate, @NonNull RelativeLayout coordinatorLayout,
      @NonNull ImageView emailSignInButton, @NonNull ImageView logo,
      @NonNull TextInputEditText otpEdt, @NonNull TextInputLayout otpInput,
      @NonNull BoldMyTextView resendBtn, @NonNull MyTextView verfidText) {
    this.rootView = rootView;
    this.backToLoginValidate = backToLoginValidate;
    this.coordinatorLayout = coordinatorLayout;
    this.emailSignInButton = emailSignInButton;
    this.logo = logo;
    this.otpEdt = otpEdt;
    this.otpInput = otpInput;
    this.resendBtn = resendBtn;
    this.verfidText = verfidText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpasswordValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and its XML layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpasswordValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; bind needs the inflated view itself, which
    // inflating with attach set to true would not return.
    View root = inflater.inflate(R.layout.activity_setpassword_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetpasswordValidateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back_to_login_validate;
      BoldMyTextView backToLoginValidate = ViewBindings.findChildViewById(rootView, R.id.back_to_login_validate);
      if (backToLoginValidate == null) {
        break missingId;
      }

      // Taking the root by cast needs no lookup and leaves id unchanged, since nothing can go
      // missing at this step. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.email_sign_in_button;
      // Each binding searches only within its own root, so ids such as email_sign_in_button and
      // logo, which also appear in the set-password binding, do not interfere.
      ImageView emailSignInButton = ViewBindings.findChildViewById(rootView, R.id.email_sign_in_button);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_edt;
      TextInputEditText otpEdt = ViewBindings.findChildViewById(rootView, R.id.otp_edt);
      if (otpEdt == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextInputLayout otpInput = ViewBindings.findChildViewById(rootView, R.id.otp_input);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      BoldMyTextView resendBtn = ViewBindings.findChildViewById(rootView, R.id.resend_btn);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.verfid_text;
      MyTextView verfidText = ViewBindings.findChildViewById(rootView, R.id.verfid_text);
      if (verfidText == null) {
        break missingId;
      }

      // The same root is cast again for the root field, so rootView and coordinatorLayout hold one
      // object.
      return new ActivitySetpasswordValidateBinding((RelativeLayout) rootView, backToLoginValidate,
          coordinatorLayout, emailSignInButton, logo, otpEdt, otpInput, resendBtn, verfidText);
    }
    // Failing here with an unchecked exception surfaces a layout that lacks a view at bind time,
    // rather than at the first use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
