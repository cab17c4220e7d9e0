/*
 * Holds typed references to the views of the fragment_orderhistroy layout, rooted at a
 * RelativeLayout. inflate creates the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order and fails on the first one absent, so a constructed binding has
 * every field set. The included action bar is wrapped in its own ActionbarCartBinding, and
 * constraintLayout is the root itself rather than a child.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class FragmentOrderhistroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backOrder;

  /**
   * Nested binding for the included action bar layout, built from the view found under
   * R.id.cart_layout_order.
   */
  @NonNull
  public final ActionbarCartBinding cartLayoutOrder;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView orderHistroyList;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartCenters;

  @NonNull
  public final BoldMyTextView titleTest;

  private FragmentOrderhistroyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backOrder, @NonNull ActionbarCartBinding cartLayoutOrder,
      @NonNull RelativeLayout constraintLayout, @NonNull LinearLayout layoutList,
      @NonNull TextView noData, @NonNull RecyclerView orderHistroyList,
      @NonNull ProgressWheel progressWheel,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartCenters,
      @NonNull BoldMyTextView titleTest) {
    this.rootView = rootView;
    this.backOrder = backOrder;
    this.cartLayoutOrder = cartLayoutOrder;
    this.constraintLayout = constraintLayout;
    this.layoutList = layoutList;
    this.noData = noData;
    this.orderHistroyList = orderHistroyList;
    this.progressWheel = progressWheel;
    this.shimmerFrameLayoutCartCenters = shimmerFrameLayoutCartCenters;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderhistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentOrderhistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_orderhistroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderhistroyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id holds the last id tried, so after a break it names the first missing view; the lookups
    // after it are skipped.
    missingId: {
      id = R.id.back_order;
      ImageView backOrder = ViewBindings.findChildViewById(rootView, id);
      if (backOrder == null) {
        break missingId;
      }

      id = R.id.cart_layout_order;
      View cartLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (cartLayoutOrder == null) {
        break missingId;
      }
      // Only reached once cart_layout_order was found, so bind never receives null here.
      ActionbarCartBinding binding_cartLayoutOrder = ActionbarCartBinding.bind(cartLayoutOrder);

      // The root is taken directly because ViewBindings.findChildViewById searches only the root's
      // descendants, not the root itself.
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

      id = R.id.order_histroy_list;
      RecyclerView orderHistroyList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistroyList == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_centers;
      ShimmerFrameLayout shimmerFrameLayoutCartCenters = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutCartCenters == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      // All fields reach the constructor non-null, matching the @NonNull annotations.
      return new FragmentOrderhistroyBinding((RelativeLayout) rootView, backOrder,
          binding_cartLayoutOrder, constraintLayout, layoutList, noData, orderHistroyList,
          progressWheel, shimmerFrameLayoutCartCenters, titleTest);
    }
    // getResourceName turns the int id into its package:type/entry name, e.g. a missing no_data
    // view yields a message ending in :id/no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
