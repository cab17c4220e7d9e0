/*
 * Binds the test_nad_packagedetails layout: a RelativeLayout root, twenty direct view references
 * and one nested binding for an included cart action bar. bind resolves twenty-one IDs in the
 * order below and hands cart_layout_details to ActionbarCartBinding.bind. It stops at the first ID
 * it cannot find and throws a NullPointerException with that ID's resource name. The private
 * constructor is called only after every lookup succeeds, so every field of a constructed instance
 * is non-null.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class TestNadPackagedetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView addToCart;

  @NonNull
  public final ImageView backTestDetails;

  /**
   * Holds the nested binding rather than the included View; no separate field keeps that view
   * itself.
   */
  @NonNull
  public final ActionbarCartBinding cartLayoutDetails;

  @NonNull
  public final MyTextView discription;

  @NonNull
  public final BoldMyTextView include;

  @NonNull
  public final RecyclerView includesList;

  @NonNull
  public final BoldMyTextView overview;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final BoldMyTextView price;

  @NonNull
  public final MyTextView prtestInfo;

  @NonNull
  public final MyTextView reportyDelolivery;

  /**
   * Distinct from rootView: getRoot returns the RelativeLayout, not this LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView serchMainDetails;

  @NonNull
  public final CardView testDisCard;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View testInclude;

  @NonNull
  public final LinearLayout testIncludeLayout;

  @NonNull
  public final BoldMyTextView testName;

  @NonNull
  public final MyTextView testType;

  @NonNull
  public final CardView testnamecard;

  @NonNull
  public final BoldMyTextView titleTest;

  /**
   * Also a plain View, so its lookup cannot fail with a ClassCastException.
   */
  @NonNull
  public final View viewOver;

  /**
   * Private so the only way in is bind, which has checked each argument before calling here.
   */
  private TestNadPackagedetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldMyTextView addToCart, @NonNull ImageView backTestDetails,
      @NonNull ActionbarCartBinding cartLayoutDetails, @NonNull MyTextView discription,
      @NonNull BoldMyTextView include, @NonNull RecyclerView includesList,
      @NonNull BoldMyTextView overview, @NonNull LinearLayout overviewLayout,
      @NonNull BoldMyTextView price, @NonNull MyTextView prtestInfo,
      @NonNull MyTextView reportyDelolivery, @NonNull LinearLayout rootLayout,
      @NonNull ImageView serchMainDetails, @NonNull CardView testDisCard,
      @NonNull View testInclude, @NonNull LinearLayout testIncludeLayout,
      @NonNull BoldMyTextView testName, @NonNull MyTextView testType,
      @NonNull CardView testnamecard, @NonNull BoldMyTextView titleTest, @NonNull View viewOver) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.backTestDetails = backTestDetails;
    this.cartLayoutDetails = cartLayoutDetails;
    this.discription = discription;
    this.include = include;
    this.includesList = includesList;
    this.overview = overview;
    this.overviewLayout = overviewLayout;
    this.price = price;
    this.prtestInfo = prtestInfo;
    this.reportyDelolivery = reportyDelolivery;
    this.rootLayout = rootLayout;
    this.serchMainDetails = serchMainDetails;
    this.testDisCard = testDisCard;
    this.testInclude = testInclude;
    this.testIncludeLayout = testIncludeLayout;
    this.testName = testName;
    this.testType = testType;
    this.testnamecard = testnamecard;
    this.titleTest = titleTest;
    this.viewOver = viewOver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNadPackagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNadPackagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own RelativeLayout; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.test_nad_packagedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNadPackagedetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break and
    // reaches the throw.
    int id;
    missingId: {
      id = R.id.add_to_cart;
      BoldMyTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.back_test_details;
      ImageView backTestDetails = ViewBindings.findChildViewById(rootView, id);
      if (backTestDetails == null) {
        break missingId;
      }

      id = R.id.cart_layout_details;
      // Located as a plain View first, so a missing include is reported under this layout's ID
      // before any wrapping is attempted.
      View cartLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartLayoutDetails == null) {
        break missingId;
      }
      // Any exception thrown by ActionbarCartBinding.bind propagates from here before the
      // remaining lookups run.
      ActionbarCartBinding binding_cartLayoutDetails = ActionbarCartBinding.bind(cartLayoutDetails);

      id = R.id.discription;
      MyTextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.include;
      BoldMyTextView include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.includes_list;
      RecyclerView includesList = ViewBindings.findChildViewById(rootView, id);
      if (includesList == null) {
        break missingId;
      }

      id = R.id.overview;
      BoldMyTextView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.price;
      BoldMyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prtest_info;
      MyTextView prtestInfo = ViewBindings.findChildViewById(rootView, id);
      if (prtestInfo == null) {
        break missingId;
      }

      id = R.id.reporty_delolivery;
      MyTextView reportyDelolivery = ViewBindings.findChildViewById(rootView, id);
      if (reportyDelolivery == null) {
        break missingId;
      }

      // This resource ID is camelCase, unlike most IDs here, so the constant name must match
      // exactly.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The field is serchMainDetails while the resource ID is serch_main_details; renaming either
      // side must keep this lookup pointing at the same view.
      id = R.id.serch_main_details;
      ImageView serchMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (serchMainDetails == null) {
        break missingId;
      }

      id = R.id.test_dis_card;
      CardView testDisCard = ViewBindings.findChildViewById(rootView, id);
      if (testDisCard == null) {
        break missingId;
      }

      id = R.id.test_include;
      View testInclude = ViewBindings.findChildViewById(rootView, id);
      if (testInclude == null) {
        break missingId;
      }

      id = R.id.test_include_layout;
      LinearLayout testIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (testIncludeLayout == null) {
        break missingId;
      }

      id = R.id.test_name;
      BoldMyTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_type;
      MyTextView testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      id = R.id.testnamecard;
      CardView testnamecard = ViewBindings.findChildViewById(rootView, id);
      if (testnamecard == null) {
        break missingId;
      }

      // The same R.id.titleTest constant is also looked up by SlotBookingActivityBinding; each
      // layout resolves it within its own hierarchy.
      id = R.id.titleTest;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      id = R.id.view_over;
      View viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      // Passes the nested binding, not the View found for cart_layout_details; the cast assumes
      // the layout root is a RelativeLayout and throws ClassCastException otherwise.
      return new TestNadPackagedetailsBinding((RelativeLayout) rootView, addToCart, backTestDetails,
          binding_cartLayoutDetails, discription, include, includesList, overview, overviewLayout,
          price, prtestInfo, reportyDelolivery, rootLayout, serchMainDetails, testDisCard,
          testInclude, testIncludeLayout, testName, testType, testnamecard, titleTest, viewOver);
    }
    // The ID left by the last lookup attempt is turned into its readable resource name, such as
    // in.lanrorix.app:id/price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
