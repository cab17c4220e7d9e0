/*
 * Binds the paymnt_activity_main layout, whose LinearLayout root holds amount, email, merchant key
 * and merchant salt fields, an environment spinner, a pay button and an included app bar. inflate
 * creates the layout and passes its root to bind. bind resolves the seven children in a fixed
 * order and wraps the app bar view in its own AppBarBinding. It returns a holder only when all
 * seven are present. Callers then read the public fields directly and show the view that getRoot
 * returns.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class PaymntActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included app bar view, not the raw View.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMerchantKey;

  @NonNull
  public final EditText editTextMerchantSalt;

  @NonNull
  public final Spinner spinnerEnvironment;

  private PaymntActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button btnPayNow, @NonNull EditText editTextAmount, @NonNull EditText editTextEmail,
      @NonNull EditText editTextMerchantKey, @NonNull EditText editTextMerchantSalt,
      @NonNull Spinner spinnerEnvironment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPayNow = btnPayNow;
    this.editTextAmount = editTextAmount;
    this.editTextEmail = editTextEmail;
    this.editTextMerchantKey = editTextMerchantKey;
    this.editTextMerchantSalt = editTextMerchantSalt;
    this.spinnerEnvironment = spinnerEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymntActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymntActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. The manual addView below then attaches it only on request, and in that case the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.paymnt_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymntActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Found as a plain View and only then wrapped through AppBarBinding.bind, so the type of
      // that part of the screen is handled by the nested binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Lookups run in declaration order and stop at the first gap. If both btnPayNow and
      // editTextEmail are absent, the exception names btnPayNow and the later ids are never
      // searched.
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextMerchantKey;
      EditText editTextMerchantKey = ViewBindings.findChildViewById(rootView, id);
      if (editTextMerchantKey == null) {
        break missingId;
      }

      id = R.id.editTextMerchantSalt;
      EditText editTextMerchantSalt = ViewBindings.findChildViewById(rootView, id);
      if (editTextMerchantSalt == null) {
        break missingId;
      }

      id = R.id.spinner_environment;
      // Assigning the generic result to Spinner casts it, so a layout entry of an unrelated type
      // fails here with ClassCastException rather than with the missing-view message.
      Spinner spinnerEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnvironment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a wrong root
      // type throws ClassCastException at this point.
      return new PaymntActivityMainBinding((LinearLayout) rootView, binding_appBar, btnPayNow,
          editTextAmount, editTextEmail, editTextMerchantKey, editTextMerchantSalt,
          spinnerEnvironment);
    }
    // Resolves the numeric id left in id to its resource name, so the error names the missing
    // layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
