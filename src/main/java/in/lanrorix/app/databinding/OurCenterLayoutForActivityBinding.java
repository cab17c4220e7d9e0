/*
 * Binds the our_center_layout_for_activity layout to typed fields. Its RelativeLayout root holds
 * ImageViews, two AppCompatAutoCompleteTextView fields, a CardView, a RecyclerView, a
 * ShimmerFrameLayout, a ProgressWheel and text views, plus one included layout wrapped as a nested
 * ActionbarCartBinding. Both inflate overloads end in bind, which resolves each child in a fixed
 * order and either returns a fully populated instance or throws NullPointerException naming the
 * first absent id. The root itself also serves as the constraintLayout field.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class OurCenterLayoutForActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTestCenters;

  /**
   * This is a nested binding over the included view at cart_layout_centers. That layout's views
   * are reached through it, not through fields of this class.
   */
  @NonNull
  public final ActionbarCartBinding cartLayoutCenters;

  /**
   * This is the same object as the root; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView countryList;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final AppCompatAutoCompleteTextView localltylist;

  @NonNull
  public final CardView locationLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView orderHistroyList;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final BoldMyTextView searchBtn;

  @NonNull
  public final ImageView serchMainCenetrs;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartCenters;

  @NonNull
  public final BoldMyTextView titleTest;

  private OurCenterLayoutForActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTestCenters, @NonNull ActionbarCartBinding cartLayoutCenters,
      @NonNull RelativeLayout constraintLayout, @NonNull AppCompatAutoCompleteTextView countryList,
      @NonNull LinearLayout layoutList, @NonNull AppCompatAutoCompleteTextView localltylist,
      @NonNull CardView locationLayout, @NonNull TextView noData,
      @NonNull RecyclerView orderHistroyList, @NonNull ProgressWheel progressWheel,
      @NonNull BoldMyTextView searchBtn, @NonNull ImageView serchMainCenetrs,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartCenters,
      @NonNull BoldMyTextView titleTest) {
    this.rootView = rootView;
    this.backTestCenters = backTestCenters;
    this.cartLayoutCenters = cartLayoutCenters;
    this.constraintLayout = constraintLayout;
    this.countryList = countryList;
    this.layoutList = layoutList;
    this.localltylist = localltylist;
    this.locationLayout = locationLayout;
    this.noData = noData;
    this.orderHistroyList = orderHistroyList;
    this.progressWheel = progressWheel;
    this.searchBtn = searchBtn;
    this.serchMainCenetrs = serchMainCenetrs;
    this.shimmerFrameLayoutCartCenters = shimmerFrameLayoutCartCenters;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurCenterLayoutForActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurCenterLayoutForActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root equal to the inflated layout,
    // so bind receives the view it searches. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.our_center_layout_for_activity, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null or it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurCenterLayoutForActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order here starts with back_test_centers and the included cart layout. If both are
    // absent, back_test_centers is the one named in the exception.
    missingId: {
      id = R.id.back_test_centers;
      ImageView backTestCenters = ViewBindings.findChildViewById(rootView, R.id.back_test_centers);
      if (backTestCenters == null) {
        break missingId;
      }

      id = R.id.cart_layout_centers;
      View cartLayoutCenters = ViewBindings.findChildViewById(rootView, R.id.cart_layout_centers);
      if (cartLayoutCenters == null) {
        break missingId;
      }
      // The included view is bound here, before the cast and the remaining lookups, so an
      // exception from ActionbarCartBinding.bind stops them.
      ActionbarCartBinding binding_cartLayoutCenters = ActionbarCartBinding.bind(cartLayoutCenters);

      // A root that is not a RelativeLayout throws ClassCastException at this point, before
      // country_list or any later id is looked up.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.country_list;
      AppCompatAutoCompleteTextView countryList = ViewBindings.findChildViewById(rootView, R.id.country_list);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, R.id.layout_list);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.localltylist;
      AppCompatAutoCompleteTextView localltylist = ViewBindings.findChildViewById(rootView, R.id.localltylist);
      if (localltylist == null) {
        break missingId;
      }

      id = R.id.location_layout;
      CardView locationLayout = ViewBindings.findChildViewById(rootView, R.id.location_layout);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, R.id.noData);
      if (noData == null) {
        break missingId;
      }

      id = R.id.order_histroy_list;
      RecyclerView orderHistroyList = ViewBindings.findChildViewById(rootView, R.id.order_histroy_list);
      if (orderHistroyList == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.search_btn;
      BoldMyTextView searchBtn = ViewBindings.findChildViewById(rootView, R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.serch_main_cenetrs;
      ImageView serchMainCenetrs = ViewBindings.findChildViewById(rootView, R.id.serch_main_cenetrs);
      if (serchMainCenetrs == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_centers;
      ShimmerFrameLayout shimmerFrameLayoutCartCenters = ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout_cart_centers);
      if (shimmerFrameLayoutCartCenters == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, R.id.title_test);
      if (titleTest == null) {
        break missingId;
      }

      // rootView is passed both as the root and as constraintLayout, so the two accessors share
      // one view.
      return new OurCenterLayoutForActivityBinding((RelativeLayout) rootView, backTestCenters,
          binding_cartLayoutCenters, constraintLayout, countryList, layoutList, localltylist,
          locationLayout, noData, orderHistroyList, progressWheel, searchBtn, serchMainCenetrs,
          shimmerFrameLayoutCartCenters, titleTest);
    }
    // id holds the failed lookup; for example, a missing title_test gives a message ending in
    // id/title_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
