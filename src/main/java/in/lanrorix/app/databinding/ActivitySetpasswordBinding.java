/*
 * Binds the activity_setpassword layout, exposing its RelativeLayout root and its checkbox, text,
 * image and input views. bind looks up eight views by id, stopping with a named error at the first
 * absent one, and passes them with the root to the private constructor. coordinatorLayout is not
 * looked up: it is the root itself, so that field and getRoot() return the same object.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivitySetpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox aggreeLink;

  @NonNull
  public final BoldMyTextView backToLogin;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView emailSignInButton;

  @NonNull
  public final BoldMyTextView link;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final TextInputLayout mobileNumberInput;

  @NonNull
  public final BoldMyTextView setpassword;

  /**
   * Three parameters are BoldMyTextView and two are ImageView, so arguments must follow bind's
   * order exactly; a swap compiles but binds the wrong views.
   */
  private ActivitySetpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox aggreeLink, @NonNull BoldMyTextView backToLogin,
      @NonNull RelativeLayout coordinatorLayout, @NonNull ImageView emailSignInButton,
      @NonNull BoldMyTextView link, @NonNull ImageView logo, @NonNull TextInputEditText mobileNo,
      @NonNull TextInputLayout mobileNumberInput, @NonNull BoldMyTextView setpassword) {
    this.rootView = rootView;
    this.aggreeLink = aggreeLink;
    this.backToLogin = backToLogin;
    this.coordinatorLayout = coordinatorLayout;
    this.emailSignInButton = emailSignInButton;
    this.link = link;
    this.logo = logo;
    this.mobileNo = mobileNo;
    this.mobileNumberInput = mobileNumberInput;
    this.setpassword = setpassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields layout params from parent while still
    // returning the layout root, which bind casts. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_setpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetpasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the shared error path after this block, so only a full set of
    // views reaches the constructor call.
    missingId: {
      id = R.id.aggree_link;
      CheckBox aggreeLink = ViewBindings.findChildViewById(rootView, R.id.aggree_link);
      if (aggreeLink == null) {
        break missingId;
      }

      id = R.id.back_to_login;
      BoldMyTextView backToLogin = ViewBindings.findChildViewById(rootView, R.id.back_to_login);
      if (backToLogin == null) {
        break missingId;
      }

      // Nothing is looked up here and id keeps the back_to_login value. findChildViewById searches
      // only the root's descendants, so the root is taken by a direct cast, which throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.email_sign_in_button;
      ImageView emailSignInButton = ViewBindings.findChildViewById(rootView, R.id.email_sign_in_button);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.link;
      BoldMyTextView link = ViewBindings.findChildViewById(rootView, R.id.link);
      if (link == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, R.id.mobile_no);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_number_input;
      TextInputLayout mobileNumberInput = ViewBindings.findChildViewById(rootView, R.id.mobile_number_input);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.setpassword;
      BoldMyTextView setpassword = ViewBindings.findChildViewById(rootView, R.id.setpassword);
      if (setpassword == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same reference as
      // coordinatorLayout.
      return new ActivitySetpasswordBinding((RelativeLayout) rootView, aggreeLink, backToLogin,
          coordinatorLayout, emailSignInButton, link, logo, mobileNo, mobileNumberInput, setpassword);
    }
    // Names the first missing id in lookup order. For example, a layout lacking both logo and
    // mobile_no reports logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
