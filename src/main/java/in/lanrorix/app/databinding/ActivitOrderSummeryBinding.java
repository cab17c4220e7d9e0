/*
 * Binds the order summary screen, keeping final references to sixteen views and a nested
 * BottomSheetBinding for the included bottom sheet. inflate builds R.layout.activit_order_summery
 * and passes the tree to bind. bind looks up each id in order, wraps the include_cart view in its
 * own binding, then passes everything to the private constructor with the root cast to
 * RelativeLayout. The first id that cannot be found stops the process, and a NullPointerException
 * names it; no partly filled binding is ever returned.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class ActivitOrderSummeryBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout actoionbar;

@NonNull
public final BoldMyTextView addMemberdada;

@NonNull
public final MyTextView adderss;

@NonNull
public final LinearLayout addressCart;

@NonNull
public final LinearLayout battonmLayoutCart;

@NonNull
public final RecyclerView cardList;

@NonNull
public final BoldMyTextView changeCart;

@NonNull
public final BoldMyTextView grandTotal;

/**
 * Holds a binding, not a View: the included layout's own views are reached through it, and its
 * root is whichever view carries the include_cart id.
 */
@NonNull
public final BottomSheetBinding includeCart;

@NonNull
public final MyTextView nameUsrCart;

@NonNull
public final BoldMyTextView orderSubmit;

@NonNull
public final LinearLayout rigistrationCard;

@NonNull
public final ShimmerFrameLayout shimmerFrameLayoutCartItems;

@NonNull
public final Toolbar toolbar;

@NonNull
public final LinearLayout totalDataLayout;

@NonNull
public final BoldMyTextView userName;

@NonNull
public final LinearLayout userprofileListCartData;

/**
 * Takes the BottomSheetBinding already built rather than the raw included view, so the nested
 * binding has been created before this object exists.
 */
private ActivitOrderSummeryBinding(@NonNull RelativeLayout rootView,
    @NonNull LinearLayout actoionbar, @NonNull BoldMyTextView addMemberdada,
    @NonNull MyTextView adderss, @NonNull LinearLayout addressCart,
    @NonNull LinearLayout battonmLayoutCart, @NonNull RecyclerView cardList,
    @NonNull BoldMyTextView changeCart, @NonNull BoldMyTextView grandTotal,
    @NonNull BottomSheetBinding includeCart, @NonNull MyTextView nameUsrCart,
    @NonNull BoldMyTextView orderSubmit, @NonNull LinearLayout rigistrationCard,
    @NonNull ShimmerFrameLayout shimmerFrameLayoutCartItems, @NonNull Toolbar toolbar,
    @NonNull LinearLayout totalDataLayout, @NonNull BoldMyTextView userName,
    @NonNull LinearLayout userprofileListCartData) {
  this.rootView = rootView;
  this.actoionbar = actoionbar;
  this.addMemberdada = addMemberdada;
  this.adderss = adderss;
  this.addressCart = addressCart;
  this.battonmLayoutCart = battonmLayoutCart;
  this.cardList = cardList;
  this.changeCart = changeCart;
  this.grandTotal = grandTotal;
  this.includeCart = includeCart;
  this.nameUsrCart = nameUsrCart;
  this.orderSubmit = orderSubmit;
  this.rigistrationCard = rigistrationCard;
  this.shimmerFrameLayoutCartItems = shimmerFrameLayoutCartItems;
  this.toolbar = toolbar;
  this.totalDataLayout = totalDataLayout;
  this.userName = userName;
  this.userprofileListCartData = userprofileListCartData;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitOrderSummeryBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent, so the root is not attached and layout_ attributes on it are not
  // applied; the caller adds getRoot() to a hierarchy later.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitOrderSummeryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attaching off so that bind always receives this layout's own root; attaching
  // happens only in the next step, and only with a non-null parent.
  View root = inflater.inflate(R.layout.activit_order_summery, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitOrderSummeryBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each lookup first stores its id and then breaks out of this block on null. If toolbar is
  // missing, for example, id equals R.id.toolbar at the break and the code below reports that
  // name, even when later views such as userName are missing too.
  missingId: {
    id = R.id.actoionbar;
    LinearLayout actoionbar = ViewBindings.findChildViewById(rootView, id);
    if (actoionbar == null) {
      break missingId;
    }

    id = R.id.add_memberdada;
    BoldMyTextView addMemberdada = ViewBindings.findChildViewById(rootView, id);
    if (addMemberdada == null) {
      break missingId;
    }

    id = R.id.adderss;
    MyTextView adderss = ViewBindings.findChildViewById(rootView, id);
    if (adderss == null) {
      break missingId;
    }

    id = R.id.address_cart;
    LinearLayout addressCart = ViewBindings.findChildViewById(rootView, id);
    if (addressCart == null) {
      break missingId;
    }

    id = R.id.battonm_layout_cart;
    LinearLayout battonmLayoutCart = ViewBindings.findChildViewById(rootView, id);
    if (battonmLayoutCart == null) {
      break missingId;
    }

    id = R.id.card_list;
    RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
    if (cardList == null) {
      break missingId;
    }

    id = R.id.change_cart;
    BoldMyTextView changeCart = ViewBindings.findChildViewById(rootView, id);
    if (changeCart == null) {
      break missingId;
    }

    id = R.id.grand_total;
    BoldMyTextView grandTotal = ViewBindings.findChildViewById(rootView, id);
    if (grandTotal == null) {
      break missingId;
    }

    id = R.id.include_cart;
    // Looked up as a plain View because the include's root type belongs to the other layout; only
    // its presence is checked here.
    View includeCart = ViewBindings.findChildViewById(rootView, id);
    if (includeCart == null) {
      break missingId;
    }
    // Runs before the remaining lookups, so any exception it raises comes before name_usr_cart and
    // the later ids are checked.
    BottomSheetBinding binding_includeCart = BottomSheetBinding.bind(includeCart);

    id = R.id.name_usr_cart;
    MyTextView nameUsrCart = ViewBindings.findChildViewById(rootView, id);
    if (nameUsrCart == null) {
      break missingId;
    }

    id = R.id.order_submit;
    BoldMyTextView orderSubmit = ViewBindings.findChildViewById(rootView, id);
    if (orderSubmit == null) {
      break missingId;
    }

    id = R.id.rigistration_card;
    LinearLayout rigistrationCard = ViewBindings.findChildViewById(rootView, id);
    if (rigistrationCard == null) {
      break missingId;
    }

    id = R.id.shimmerFrameLayout_cart_items;
    ShimmerFrameLayout shimmerFrameLayoutCartItems = ViewBindings.findChildViewById(rootView, id);
    if (shimmerFrameLayoutCartItems == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.total_data_layout;
    LinearLayout totalDataLayout = ViewBindings.findChildViewById(rootView, id);
    if (totalDataLayout == null) {
      break missingId;
    }

    id = R.id.userName;
    BoldMyTextView userName = ViewBindings.findChildViewById(rootView, id);
    if (userName == null) {
      break missingId;
    }

    id = R.id.userprofile_list_cart_data;
    LinearLayout userprofileListCartData = ViewBindings.findChildViewById(rootView, id);
    if (userprofileListCartData == null) {
      break missingId;
    }

    // Only the top view's type is unchecked by the lookups above; the cast throws
    // ClassCastException if rootView is not a RelativeLayout.
    return new ActivitOrderSummeryBinding((RelativeLayout) rootView, actoionbar, addMemberdada,
        adderss, addressCart, battonmLayoutCart, cardList, changeCart, grandTotal,
        binding_includeCart, nameUsrCart, orderSubmit, rigistrationCard, shimmerFrameLayoutCartItems,
        toolbar, totalDataLayout, userName, userprofileListCartData);
  }
  // id still holds the value stored before the failing lookup, so the message names exactly one
  // view, never a list of every missing one.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
