/*
 * Binds the cart_sub_list_layout row, rooted in a LinearLayout, to typed fields for its image,
 * price and item text views. bind finds each child id in order and throws with the resource name
 * of the first missing one; the constructor runs only once all are found. cardListIteam is the
 * root itself, not a child.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class CartSubListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldMyTextView canelItem;

  /**
   * Same object as the private rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout cardListIteam;

  @NonNull
  public final ImageView clsCart;

  @NonNull
  public final MyTextView itemName;

  @NonNull
  public final BoldMyTextView newItem;

  @NonNull
  public final BoldMyTextView price;

  private CartSubListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BoldMyTextView canelItem, @NonNull LinearLayout cardListIteam,
      @NonNull ImageView clsCart, @NonNull MyTextView itemName, @NonNull BoldMyTextView newItem,
      @NonNull BoldMyTextView price) {
    this.rootView = rootView;
    this.canelItem = canelItem;
    this.cardListIteam = cardListIteam;
    this.clsCart = clsCart;
    this.itemName = itemName;
    this.newItem = newItem;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSubListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSubListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; adding happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cart_sub_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSubListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.canel_item;
      BoldMyTextView canelItem = ViewBindings.findChildViewById(rootView, id);
      if (canelItem == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search covers only descendants; a
      // root of another class throws ClassCastException here.
      LinearLayout cardListIteam = (LinearLayout) rootView;

      id = R.id.cls_cart;
      ImageView clsCart = ViewBindings.findChildViewById(rootView, id);
      if (clsCart == null) {
        break missingId;
      }

      id = R.id.item_name;
      MyTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.new_item;
      BoldMyTextView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.price;
      BoldMyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when the four child lookups after the cast all returned non-null views.
      return new CartSubListLayoutBinding((LinearLayout) rootView, canelItem, cardListIteam,
          clsCart, itemName, newItem, price);
    }
    // Converts the failing id to its resource name for the message; no binding is returned in this
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
