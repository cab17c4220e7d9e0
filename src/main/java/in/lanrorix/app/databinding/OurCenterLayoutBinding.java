/*
 * Binds the our_center_layout layout, a RelativeLayout root holding ImageViews, three autocomplete
 * text fields, a CardView, a RecyclerView, a ShimmerFrameLayout, a ProgressWheel and text views,
 * to typed fields. One child is an included layout and is exposed as a nested ActionbarCartBinding
 * rather than a plain view. Both inflate overloads route through bind, which either returns an
 * instance with all fifteen fields set or throws, naming the first id it could not find.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class OurCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This wraps the included view found under actionbar_cart_center. That layout's own children are
   * reached through this binding's fields, not through fields of this class.
   */
  @NonNull
  public final ActionbarCartBinding actionbarCartCenter;

  @NonNull
  public final ImageView callCentr;

  /**
   * This is not a separate child: bind assigns the root itself to it, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView countryList;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * This is a plain AutoCompleteTextView, while countryList and localltylist are
   * AppCompatAutoCompleteTextView. Each field type must match the widget in the layout, because
   * the lookup result is assigned to that type and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteTextView leaveTypeCenter;

  @NonNull
  public final AppCompatAutoCompleteTextView localltylist;

  @NonNull
  public final CardView locationLayout;

  @NonNull
  public final TextView noDataCenters;

  @NonNull
  public final RecyclerView orderHistroyList;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final BoldMyTextView searchBtn;

  @NonNull
  public final ImageView serchCenters;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartCenters;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private OurCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarCartBinding actionbarCartCenter, @NonNull ImageView callCentr,
      @NonNull RelativeLayout constraintLayout, @NonNull AppCompatAutoCompleteTextView countryList,
      @NonNull LinearLayout layoutList, @NonNull AutoCompleteTextView leaveTypeCenter,
      @NonNull AppCompatAutoCompleteTextView localltylist, @NonNull CardView locationLayout,
      @NonNull TextView noDataCenters, @NonNull RecyclerView orderHistroyList,
      @NonNull ProgressWheel progressWheel, @NonNull BoldMyTextView searchBtn,
      @NonNull ImageView serchCenters,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartCenters,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionbarCartCenter = actionbarCartCenter;
    this.callCentr = callCentr;
    this.constraintLayout = constraintLayout;
    this.countryList = countryList;
    this.layoutList = layoutList;
    this.leaveTypeCenter = leaveTypeCenter;
    this.localltylist = localltylist;
    this.locationLayout = locationLayout;
    this.noDataCenters = noDataCenters;
    this.orderHistroyList = orderHistroyList;
    this.progressWheel = progressWheel;
    this.searchBtn = searchBtn;
    this.serchCenters = serchCenters;
    this.shimmerFrameLayoutCartCenters = shimmerFrameLayoutCartCenters;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout's own root for bind. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.our_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurCenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are checked top to bottom in this block, so the exception names the earliest absent view
    // in this order, not every absent one.
    missingId: {
      id = R.id.actionbar_cart_center;
      View actionbarCartCenter = ViewBindings.findChildViewById(rootView, R.id.actionbar_cart_center);
      if (actionbarCartCenter == null) {
        break missingId;
      }
      // The included view is bound before call_centr is looked up, so any exception raised while
      // binding it stops the remaining lookups.
      ActionbarCartBinding binding_actionbarCartCenter = ActionbarCartBinding.bind(actionbarCartCenter);

      id = R.id.call_centr;
      ImageView callCentr = ViewBindings.findChildViewById(rootView, R.id.call_centr);
      if (callCentr == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child is present. It records no id because it is not a
      // lookup.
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

      id = R.id.leave_type_center;
      AutoCompleteTextView leaveTypeCenter = ViewBindings.findChildViewById(rootView, R.id.leave_type_center);
      if (leaveTypeCenter == null) {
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

      id = R.id.no_data_centers;
      TextView noDataCenters = ViewBindings.findChildViewById(rootView, R.id.no_data_centers);
      if (noDataCenters == null) {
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

      id = R.id.serch_centers;
      ImageView serchCenters = ViewBindings.findChildViewById(rootView, R.id.serch_centers);
      if (serchCenters == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_centers;
      ShimmerFrameLayout shimmerFrameLayoutCartCenters = ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout_cart_centers);
      if (shimmerFrameLayoutCartCenters == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is passed twice here: once as the root and once, through constraintLayout, as a
      // named field.
      return new OurCenterLayoutBinding((RelativeLayout) rootView, binding_actionbarCartCenter,
          callCentr, constraintLayout, countryList, layoutList, leaveTypeCenter, localltylist,
          locationLayout, noDataCenters, orderHistroyList, progressWheel, searchBtn, serchCenters,
          shimmerFrameLayoutCartCenters, toolbarLayout);
    }
    // This is reached only through a break, with id holding the lookup that failed. For example,
    // if search_btn is absent, the message ends in id/search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
