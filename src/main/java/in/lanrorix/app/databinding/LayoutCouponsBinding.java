/*
 * Binds layout_coupons: a RelativeLayout root whose descendants include an EditText, a
 * RecyclerView, a ShimmerFrameLayout, a ProgressWheel, and several text and image views. inflate
 * inflates the layout and hands the root to bind. bind resolves ten children by id in a fixed
 * order; constraintLayout is not looked up but is the root cast to RelativeLayout. The binding is
 * built only when all ten lookups succeed; otherwise bind throws, naming the first missing id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class LayoutCouponsBinding implements ViewBinding {
  /**
   * getRoot() returns this, and it is the same object as constraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductListSearch;

  /**
   * rootLayout is a descendant found by R.id.rootLayout, not the binding's root; the root is
   * rootView, also exposed as constraintLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutSerch;

  @NonNull
  public final TextView tv;

  @NonNull
  public final BoldMyTextView tvApplyCoupon;

  /**
   * The constructor only copies references. bind guarantees that all eleven arguments are non-null
   * and that the first two layout arguments are the same RelativeLayout.
   */
  private LayoutCouponsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout constraintLayout, @NonNull CardView cv, @NonNull EditText etCoupon,
      @NonNull TextView noData, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerProductListSearch, @NonNull LinearLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutSerch, @NonNull TextView tv,
      @NonNull BoldMyTextView tvApplyCoupon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.cv = cv;
    this.etCoupon = etCoupon;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.recyclerProductListSearch = recyclerProductListSearch;
    this.rootLayout = rootLayout;
    this.shimmerFrameLayoutSerch = shimmerFrameLayoutSerch;
    this.tv = tv;
    this.tvApplyCoupon = tvApplyCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form supplies no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it. The explicit addView below does the attaching only when it is asked for.
    View root = inflater.inflate(R.layout.layout_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // The first lookup, back_btn, runs before the root is cast. So if the root is not a
    // RelativeLayout and back_btn is also missing, the exception is the missing-view one rather
    // than ClassCastException.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // This cast, placed between the back_btn and cv lookups, throws ClassCastException if the
      // root has another type. It has no missing case, because it performs no lookup.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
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

      // If several views are missing, say no_data and tv, the block breaks at no_data, the earlier
      // of the two, and id names only that one.
      id = R.id.recycler_product_list_search;
      RecyclerView recyclerProductListSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductListSearch == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_serch;
      ShimmerFrameLayout shimmerFrameLayoutSerch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutSerch == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_apply_coupon;
      BoldMyTextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as rootView; it is the same reference as
      // constraintLayout.
      return new LayoutCouponsBinding((RelativeLayout) rootView, backBtn, constraintLayout, cv,
          etCoupon, noData, progressWheel, recyclerProductListSearch, rootLayout,
          shimmerFrameLayoutSerch, tv, tvApplyCoupon);
    }
    // getResourceName turns the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
