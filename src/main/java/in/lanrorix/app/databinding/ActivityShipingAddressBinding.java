/*
 * Binds the activity_shiping_address layout: a FrameLayout root holding two LinearLayouts, two
 * BoldMyTextView controls and a ScrollView. The inflate overloads produce a root and pass it to
 * bind. bind resolves the five ids in order and either returns a fully populated binding or
 * throws, naming the first id that is absent.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class ActivityShipingAddressBinding implements ViewBinding {
  /**
   * The FrameLayout cast from the inflated root; getRoot returns it so callers can place the whole
   * hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buildingLayout;

  @NonNull
  public final BoldMyTextView canel;

  @NonNull
  public final BoldMyTextView saveAddress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shippingandbillingLayout;

  /**
   * canel and saveAddress share the BoldMyTextView type, as buildingLayout and
   * shippingandbillingLayout share LinearLayout. bind must pass them in this exact order, because
   * a swap would still compile.
   */
  private ActivityShipingAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buildingLayout, @NonNull BoldMyTextView canel,
      @NonNull BoldMyTextView saveAddress, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shippingandbillingLayout) {
    this.rootView = rootView;
    this.buildingLayout = buildingLayout;
    this.canel = canel;
    this.saveAddress = saveAddress;
    this.scrollView = scrollView;
    this.shippingandbillingLayout = shippingandbillingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the inflated view is still what gets returned
    // and bound. Setting attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_shiping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipingAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out here with id still naming that view, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.building_layout;
      LinearLayout buildingLayout = ViewBindings.findChildViewById(rootView, R.id.building_layout);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.canel;
      BoldMyTextView canel = ViewBindings.findChildViewById(rootView, R.id.canel);
      if (canel == null) {
        break missingId;
      }

      id = R.id.save_address;
      BoldMyTextView saveAddress = ViewBindings.findChildViewById(rootView, R.id.save_address);
      if (saveAddress == null) {
        break missingId;
      }

      // The id is literally named scrollView, so the camel-case spelling must stay as it
      // is.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shippingandbilling_layout;
      LinearLayout shippingandbillingLayout = ViewBindings.findChildViewById(rootView, R.id.shippingandbilling_layout);
      if (shippingandbillingLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityShipingAddressBinding((FrameLayout) rootView, buildingLayout, canel,
          saveAddress, scrollView, shippingandbillingLayout);
    }
    // For example, a layout missing both canel and scrollView reports only canel, the earlier of
    // the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
