/*
 * Binds one order_list row, a CardView root with seven required children, to final typed fields so
 * code filling the row can read them without repeated searches. inflate creates the tree and hands
 * its root to bind, which either returns a full binding or throws naming the first child it could
 * not find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardClick;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final BoldMyTextView name;

  @NonNull
  public final MyTextView orderId;

  @NonNull
  public final AppCompatImageView pendingIcon;

  @NonNull
  public final MyTextView ststus;

  @NonNull
  public final AppCompatImageView userImg;

  private OrderListBinding(@NonNull CardView rootView, @NonNull LinearLayout cardClick,
      @NonNull MyTextView date, @NonNull BoldMyTextView name, @NonNull MyTextView orderId,
      @NonNull AppCompatImageView pendingIcon, @NonNull MyTextView ststus,
      @NonNull AppCompatImageView userImg) {
    this.rootView = rootView;
    this.cardClick = cardClick;
    this.date = date;
    this.name = name;
    this.orderId = orderId;
    this.pendingIcon = pendingIcon;
    this.ststus = ststus;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams; rows placed in a list
    // should use the overload taking the parent, with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_click;
      LinearLayout cardClick = ViewBindings.findChildViewById(rootView, id);
      if (cardClick == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      BoldMyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_Id;
      MyTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.pending_icon;
      // pending_icon is bound as ImageView by the order details layout; this layout must supply an
      // AppCompatImageView or the assignment throws ClassCastException.
      AppCompatImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.ststus;
      MyTextView ststus = ViewBindings.findChildViewById(rootView, id);
      if (ststus == null) {
        break missingId;
      }

      id = R.id.user_img;
      AppCompatImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a non-CardView root with every
      // child present throws ClassCastException here.
      return new OrderListBinding((CardView) rootView, cardClick, date, name, orderId, pendingIcon,
          ststus, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
