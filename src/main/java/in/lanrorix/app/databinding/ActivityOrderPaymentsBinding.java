/*
 * Holds typed references to the views of the activity_order_payments layout, found once by id so
 * callers need no lookups of their own. inflate builds the layout and passes its root to bind,
 * which looks up each required child in a fixed order. The private constructor is called only when
 * every child is found; otherwise the first missing child raises an exception naming its id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class ActivityOrderPaymentsBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so a layout whose root has a different class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adressLatout;

  @NonNull
  public final BoldMyTextView adressText;

  /**
   * Typed as plain TextView, unlike adressText, so BoldMyTextView methods are not available on it
   * without a cast.
   */
  @NonNull
  public final TextView changePassText;

  @NonNull
  public final LinearLayout passwordChnageLay;

  @NonNull
  public final LinearLayout profileId;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView submitOrder;

  private ActivityOrderPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adressLatout, @NonNull BoldMyTextView adressText,
      @NonNull TextView changePassText, @NonNull LinearLayout passwordChnageLay,
      @NonNull LinearLayout profileId, @NonNull TextView profileText,
      @NonNull TextView submitOrder) {
    this.rootView = rootView;
    this.adressLatout = adressLatout;
    this.adressText = adressText;
    this.changePassText = changePassText;
    this.passwordChnageLay = passwordChnageLay;
    this.profileId = profileId;
    this.profileText = profileText;
    this.submitOrder = submitOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams come from the XML root, and attachToRoot is false so
    // the returned view is the layout root and not the parent. The addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.activity_order_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // id is set before each lookup, so a break leaves the missing view's id in it. For example, if
    // profile_id is absent, id holds R.id.profile_id, profile_text and submit_order are never
    // looked up, and no instance is created.
    missingId: {
      id = R.id.adress_latout;
      LinearLayout adressLatout = ViewBindings.findChildViewById(rootView, id);
      if (adressLatout == null) {
        break missingId;
      }

      id = R.id.adress_text;
      BoldMyTextView adressText = ViewBindings.findChildViewById(rootView, id);
      if (adressText == null) {
        break missingId;
      }

      id = R.id.change_pass_text;
      TextView changePassText = ViewBindings.findChildViewById(rootView, id);
      if (changePassText == null) {
        break missingId;
      }

      id = R.id.password_chnage_lay;
      LinearLayout passwordChnageLay = ViewBindings.findChildViewById(rootView, id);
      if (passwordChnageLay == null) {
        break missingId;
      }

      id = R.id.profile_id;
      LinearLayout profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      return new ActivityOrderPaymentsBinding((FrameLayout) rootView, adressLatout, adressText,
          changePassText, passwordChnageLay, profileId, profileText, submitOrder);
    }
    // Reached only through a break. The message carries the resource name, such as
    // package:id/submit_order, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
