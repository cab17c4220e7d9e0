/*
 * Holds typed references to the views of the addresslist layout so callers need not look each one
 * up by id. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * each required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it; otherwise it builds the binding through the private
 * constructor. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class AddresslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView addAddress;

  @NonNull
  public final ShimmerFrameLayout addresslistShimmerFrameLayout;

  @NonNull
  public final RecyclerView adressList;

  @NonNull
  public final AutoCompleteTextView auto;

  @NonNull
  public final ImageView backBtnAddress;

  @NonNull
  public final CardView cardserch;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView response;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private AddresslistBinding(@NonNull RelativeLayout rootView, @NonNull BoldMyTextView addAddress,
      @NonNull ShimmerFrameLayout addresslistShimmerFrameLayout,
      @NonNull RecyclerView adressList, @NonNull AutoCompleteTextView auto,
      @NonNull ImageView backBtnAddress, @NonNull CardView cardserch,
      @NonNull RelativeLayout constraintLayout, @NonNull LinearLayout layoutList,
      @NonNull TextView noData, @NonNull ProgressWheel progressWheel, @NonNull TextView response,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addresslistShimmerFrameLayout = addresslistShimmerFrameLayout;
    this.adressList = adressList;
    this.auto = auto;
    this.backBtnAddress = backBtnAddress;
    this.cardserch = cardserch;
    this.constraintLayout = constraintLayout;
    this.layoutList = layoutList;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.response = response;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams, so the caller must
    // supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so parent is used only to build
    // matching LayoutParams. root is then the layout's own root rather than parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.addresslist, parent, false);
    // A true value needs a non-null parent, or addView raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresslistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // in this sequence, e.g. add_address before toolbar.
      id = R.id.add_address;
      // findChildViewById searches the root's descendants and casts the generic result to the
      // declared type, so a view of another class under this id fails with a ClassCastException.
      BoldMyTextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addresslist_shimmerFrameLayout;
      ShimmerFrameLayout addresslistShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslistShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.adress_list;
      RecyclerView adressList = ViewBindings.findChildViewById(rootView, id);
      if (adressList == null) {
        break missingId;
      }

      id = R.id.auto;
      AutoCompleteTextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.back_btn_address;
      ImageView backBtnAddress = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAddress == null) {
        break missingId;
      }

      id = R.id.cardserch;
      CardView cardserch = ViewBindings.findChildViewById(rootView, id);
      if (cardserch == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because the child search does not
      // match the root's own id. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new AddresslistBinding((RelativeLayout) rootView, addAddress,
          addresslistShimmerFrameLayout, adressList, auto, backBtnAddress, cardserch,
          constraintLayout, layoutList, noData, progressWheel, response, toolbar, toolbarLayout);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
