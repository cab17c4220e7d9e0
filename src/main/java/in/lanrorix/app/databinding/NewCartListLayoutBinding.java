/*
 * Binds one inflated new_cart_list_layout row, whose root is a CardView, to an object holding a
 * final, typed reference to each child view the row must contain. inflate builds the view tree and
 * hands its root to bind; bind can also be called alone on a tree inflated elsewhere. bind
 * searches for every view once and either returns a complete binding or throws, so later code
 * reads the fields instead of searching again.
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

public final class NewCartListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addTestLayout;

  @NonNull
  public final BoldMyTextView canelUser;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final CardView cardListIteam;

  @NonNull
  public final BoldMyTextView itemName;

  @NonNull
  public final LinearLayout itemNewLayout;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final BoldMyTextView removeItem;

  @NonNull
  public final BoldMyTextView slotTime;

  @NonNull
  public final RecyclerView subCartList;

  @NonNull
  public final BoldMyTextView subTolAdapter;

  @NonNull
  public final BoldMyTextView textNew;

  /**
   * Private, so bind is the only way to build an instance; the references are stored without
   * checks because bind has already rejected nulls.
   */
  private NewCartListLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout addTestLayout,
      @NonNull BoldMyTextView canelUser, @NonNull CardView cardListIteam,
      @NonNull BoldMyTextView itemName, @NonNull LinearLayout itemNewLayout,
      @NonNull LinearLayout navigation, @NonNull BoldMyTextView removeItem,
      @NonNull BoldMyTextView slotTime, @NonNull RecyclerView subCartList,
      @NonNull BoldMyTextView subTolAdapter, @NonNull BoldMyTextView textNew) {
    this.rootView = rootView;
    this.addTestLayout = addTestLayout;
    this.canelUser = canelUser;
    this.cardListIteam = cardListIteam;
    this.itemName = itemName;
    this.itemNewLayout = itemNewLayout;
    this.navigation = navigation;
    this.removeItem = removeItem;
    this.slotTime = slotTime;
    this.subCartList = subCartList;
    this.subTolAdapter = subTolAdapter;
    this.textNew = textNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no parent LayoutParams;
    // rows going into a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; attach stays false because the
    // inflater would otherwise return parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.new_cart_list_layout, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view, and checking stops at the first miss; if add_test_layout is found but canel_user is
    // not, id holds R.id.canel_user at the throw.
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

      // A root that is not a CardView fails here with ClassCastException, not with the
      // missing-view message.
      CardView cardListIteam = (CardView) rootView;

      id = R.id.item_name;
      BoldMyTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_new_layout;
      LinearLayout itemNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNewLayout == null) {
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

      id = R.id.slot_time;
      BoldMyTextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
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

      id = R.id.text_new;
      BoldMyTextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      return new NewCartListLayoutBinding((CardView) rootView, addTestLayout, canelUser,
          cardListIteam, itemName, itemNewLayout, navigation, removeItem, slotTime, subCartList,
          subTolAdapter, textNew);
    }
    // getResourceName converts the numeric ID to its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
