/*
 * Binds list_packages_adapter, a RelativeLayout root with two BoldMyTextView and three MyTextView
 * descendants. Unlike the card layouts, no field aliases the root; it is reachable only through
 * getRoot(). inflate produces the root and passes it to bind. bind resolves the five children by
 * id in order and returns the binding, or throws naming the first id that is not found.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ListPackagesAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView addToCart;

  @NonNull
  public final BoldMyTextView packageName;

  @NonNull
  public final MyTextView packagePrice;

  @NonNull
  public final MyTextView packagePrice1;

  @NonNull
  public final MyTextView saving1;

  /**
   * The constructor is private and checks nothing; bind is the only caller and passes only
   * non-null views.
   */
  private ListPackagesAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldMyTextView addToCart, @NonNull BoldMyTextView packageName,
      @NonNull MyTextView packagePrice, @NonNull MyTextView packagePrice1,
      @NonNull MyTextView saving1) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.packagePrice1 = packagePrice1;
    this.saving1 = saving1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPackagesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPackagesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent, if any, supplies only layout params,
    // and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.list_packages_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPackagesAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Lookups run add_to_cart, package_name, package_price, package_price_1, saving1. If
    // package_price and saving1 are both missing, id still holds R.id.package_price at the break,
    // so only that id is reported.
    missingId: {
      id = R.id.add_to_cart;
      BoldMyTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.package_name;
      BoldMyTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_price;
      MyTextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.package_price_1;
      MyTextView packagePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice1 == null) {
        break missingId;
      }

      id = R.id.saving1;
      MyTextView saving1 = ViewBindings.findChildViewById(rootView, id);
      if (saving1 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A wrongly typed root therefore
      // reports any missing child first, and otherwise fails here with ClassCastException.
      return new ListPackagesAdapterBinding((RelativeLayout) rootView, addToCart, packageName,
          packagePrice, packagePrice1, saving1);
    }
    // getResourceName yields the package:id/entry form of the failing id, so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
