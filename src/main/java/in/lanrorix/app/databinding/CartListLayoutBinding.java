/*
 * Binds the cart_list_layout item, whose root is a CardView, to typed fields for its text views,
 * containers and nested RecyclerView. inflate builds the tree and hands it to bind, which looks up
 * each child id in order and throws with the resource name of the first missing one. One field,
 * cardListIteam, is not looked up but is the root itself, so it and getRoot return the same
 * CardView.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

/**
 * Instances exist only through bind, so every field is non-null and final once returned.
 */
public final class CartListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addTestLayout;

  @NonNull
  public final BoldMyTextView canelUser;

  /**
   * Refers to the root CardView rather than a child; writing to it changes the same view getRoot
   * returns.
   */
  @NonNull
  public final CardView cardListIteam;

  @NonNull
  public final BoldMyTextView happyCodeUser;

  @NonNull
  public final BoldMyTextView itemName;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final BoldMyTextView removeItem;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView subCartList;

  @NonNull
  public final BoldMyTextView subTolAdapter;

  private CartListLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout addTestLayout,
      @NonNull BoldMyTextView canelUser, @NonNull CardView cardListIteam,
      @NonNull BoldMyTextView happyCodeUser, @NonNull BoldMyTextView itemName,
      @NonNull LinearLayout navigation, @NonNull BoldMyTextView removeItem,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView subCartList,
      @NonNull BoldMyTextView subTolAdapter) {
    this.rootView = rootView;
    this.addTestLayout = addTestLayout;
    this.canelUser = canelUser;
    this.cardListIteam = cardListIteam;
    this.happyCodeUser = happyCodeUser;
    this.itemName = itemName;
    this.navigation = navigation;
    this.removeItem = removeItem;
    this.reportLayout = reportLayout;
    this.subCartList = subCartList;
    this.subTolAdapter = subTolAdapter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cart_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.add_test_layout;
      LinearLayout addTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTestLayout == null) {
        break missingId;
      }

      id = R.id.canel_user;
      BoldMyTextView canelUser = ViewBindings.findChildViewById(rootView, id);
      if (canelUser == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because the child search used for the other fields
      // looks only below rootView and would not match the root itself. No id is set here, so a
      // root that is not a CardView fails with ClassCastException, not the missing-view error.
      CardView cardListIteam = (CardView) rootView;

      id = R.id.happy_code_user;
      BoldMyTextView happyCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (happyCodeUser == null) {
        break missingId;
      }

      id = R.id.item_name;
      BoldMyTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.remove_item;
      BoldMyTextView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.sub_cart_list;
      RecyclerView subCartList = ViewBindings.findChildViewById(rootView, id);
      if (subCartList == null) {
        break missingId;
      }

      id = R.id.sub_tol_adapter;
      BoldMyTextView subTolAdapter = ViewBindings.findChildViewById(rootView, id);
      if (subTolAdapter == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as cardListIteam, both
      // already cast to CardView.
      return new CartListLayoutBinding((CardView) rootView, addTestLayout, canelUser, cardListIteam,
          happyCodeUser, itemName, navigation, removeItem, reportLayout, subCartList, subTolAdapter
          );
    }
    // id still holds the last one attempted, which is the first missing one since each failed
    // lookup breaks at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
