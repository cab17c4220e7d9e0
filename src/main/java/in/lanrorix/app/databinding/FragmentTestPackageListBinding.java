/*
 * Gives typed access to the fragment_test_package_list layout's views, with a RelativeLayout root.
 * inflate produces the tree and defers to bind, which resolves nine child views by id in order and
 * stops at the first absent one with a NullPointerException naming it; on success every field is
 * non-null. constraintLayout is not looked up but is the root view itself, which also backs
 * getRoot().
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class FragmentTestPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adressLatout;

  /**
   * Refers to the same RelativeLayout as rootView; both names reach one object.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final ImageView filterBtnFragment;

  @NonNull
  public final FloatingActionButton filterBtnFragmentFb;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final MyTextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCartTestPackages;

  @NonNull
  public final ImageView sortFragment;

  private FragmentTestPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adressLatout, @NonNull RelativeLayout constraintLayout,
      @NonNull ImageView filterBtnFragment, @NonNull FloatingActionButton filterBtnFragmentFb,
      @NonNull LinearLayout layoutList, @NonNull MyTextView noData,
      @NonNull ProgressWheel progressWheel, @NonNull RecyclerView recyclerProductList,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCartTestPackages,
      @NonNull ImageView sortFragment) {
    this.rootView = rootView;
    this.adressLatout = adressLatout;
    this.constraintLayout = constraintLayout;
    this.filterBtnFragment = filterBtnFragment;
    this.filterBtnFragmentFb = filterBtnFragmentFb;
    this.layoutList = layoutList;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.recyclerProductList = recyclerProductList;
    this.shimmerFrameLayoutCartTestPackages = shimmerFrameLayoutCartTestPackages;
    this.sortFragment = sortFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent cannot be null, because the inflated view is added to it
   * directly after inflation; with false, parent may be null and only influences layout params.
   */
  @NonNull
  public static FragmentTestPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_test_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestPackageListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was not found; e.g. if filter_btn_fragment_fb is missing, id is R.id.filter_btn_fragment_fb
    // and sort_fragment is never searched.
    missingId: {
      id = R.id.adress_latout;
      LinearLayout adressLatout = ViewBindings.findChildViewById(rootView, id);
      if (adressLatout == null) {
        break missingId;
      }

      // Not a lookup: ViewBindings.findChildViewById skips the view it is called on, so the root
      // is cast directly and cannot be missing.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.filter_btn_fragment;
      ImageView filterBtnFragment = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnFragment == null) {
        break missingId;
      }

      id = R.id.filter_btn_fragment_fb;
      FloatingActionButton filterBtnFragmentFb = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnFragmentFb == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.no_data;
      // findChildViewById is generic, so the result is typed as MyTextView here; a view of another
      // class under no_data would fail with ClassCastException at this assignment.
      MyTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductList == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart_test_packages;
      ShimmerFrameLayout shimmerFrameLayoutCartTestPackages = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutCartTestPackages == null) {
        break missingId;
      }

      id = R.id.sort_fragment;
      ImageView sortFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFragment == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; two ImageView and two LinearLayout parameters
      // share a type, so swapping them would still compile.
      return new FragmentTestPackageListBinding((RelativeLayout) rootView, adressLatout,
          constraintLayout, filterBtnFragment, filterBtnFragmentFb, layoutList, noData,
          progressWheel, recyclerProductList, shimmerFrameLayoutCartTestPackages, sortFragment);
    }
    // The resource name reported is the full package:id/entry form produced by
    // Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
