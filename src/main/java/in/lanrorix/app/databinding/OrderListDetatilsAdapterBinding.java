/*
 * Gives typed, non-null handles to the eight child views of the order_list_detatils_adapter
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind resolves every id, and the private constructor only stores what bind found, so a
 * finished instance never holds a null view.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class OrderListDetatilsAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardClick;

  @NonNull
  public final LinearLayout clickList;

  @NonNull
  public final BoldMyTextView mrpSku1Adapter;

  @NonNull
  public final MyTextView mrpSkuPricrAdapter;

  @NonNull
  public final MyTextView productSkuNameOrderDetatils;

  @NonNull
  public final BoldMyTextView rup1;

  @NonNull
  public final MyTextView rupAdapter;

  @NonNull
  public final BoldMyTextView type;

  private OrderListDetatilsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardClick, @NonNull LinearLayout clickList,
      @NonNull BoldMyTextView mrpSku1Adapter, @NonNull MyTextView mrpSkuPricrAdapter,
      @NonNull MyTextView productSkuNameOrderDetatils, @NonNull BoldMyTextView rup1,
      @NonNull MyTextView rupAdapter, @NonNull BoldMyTextView type) {
    this.rootView = rootView;
    this.cardClick = cardClick;
    this.clickList = clickList;
    this.mrpSku1Adapter = mrpSku1Adapter;
    this.mrpSkuPricrAdapter = mrpSkuPricrAdapter;
    this.productSkuNameOrderDetatils = productSkuNameOrderDetatils;
    this.rup1 = rup1;
    this.rupAdapter = rupAdapter;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListDetatilsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListDetatilsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout params, so the returned view stays the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.order_list_detatils_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListDetatilsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block is the only way to reach the throw below, because the
    // success path returns from inside it. Lookups run in declaration order, so if several views
    // are absent only the first one's id is reported.
    missingId: {
      id = R.id.card_click;
      CardView cardClick = ViewBindings.findChildViewById(rootView, R.id.card_click);
      if (cardClick == null) {
        break missingId;
      }

      id = R.id.click_list;
      LinearLayout clickList = ViewBindings.findChildViewById(rootView, R.id.click_list);
      if (clickList == null) {
        break missingId;
      }

      id = R.id.mrp_sku1_adapter;
      BoldMyTextView mrpSku1Adapter = ViewBindings.findChildViewById(rootView, R.id.mrp_sku1_adapter);
      if (mrpSku1Adapter == null) {
        break missingId;
      }

      id = R.id.mrp_sku_pricr_adapter;
      MyTextView mrpSkuPricrAdapter = ViewBindings.findChildViewById(rootView, R.id.mrp_sku_pricr_adapter);
      if (mrpSkuPricrAdapter == null) {
        break missingId;
      }

      id = R.id.product_sku_name_order_detatils;
      MyTextView productSkuNameOrderDetatils = ViewBindings.findChildViewById(rootView, R.id.product_sku_name_order_detatils);
      if (productSkuNameOrderDetatils == null) {
        break missingId;
      }

      id = R.id.rup1;
      BoldMyTextView rup1 = ViewBindings.findChildViewById(rootView, R.id.rup1);
      if (rup1 == null) {
        break missingId;
      }

      id = R.id.rup_adapter;
      MyTextView rupAdapter = ViewBindings.findChildViewById(rootView, R.id.rup_adapter);
      if (rupAdapter == null) {
        break missingId;
      }

      id = R.id.type;
      BoldMyTextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, and throws
      // ClassCastException if the root is another kind of view.
      return new OrderListDetatilsAdapterBinding((RelativeLayout) rootView, cardClick, clickList,
          mrpSku1Adapter, mrpSkuPricrAdapter, productSkuNameOrderDetatils, rup1, rupAdapter, type);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name. For example, a failed type lookup gives a message ending in
    // id/type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
