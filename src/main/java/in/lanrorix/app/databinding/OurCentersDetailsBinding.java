/*
 * Binds the our_centers_details layout, a RelativeLayout root holding a Toolbar, a RecyclerView, a
 * ShimmerFrameLayout, a ProgressWheel, a TextView, a LinearLayout and a RelativeLayout, to typed
 * fields. Both inflate overloads hand the inflated root to bind. bind casts the root first, then
 * looks up the seven children in order, and either returns an instance with every field set or
 * throws, naming the first absent id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;

public final class OurCentersDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root itself, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCart;

  /**
   * This is the androidx.appcompat Toolbar. The widget in the layout must be this class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private OurCentersDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull LinearLayout layoutList,
      @NonNull TextView noData, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerProductList,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutCart, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutList = layoutList;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.recyclerProductList = recyclerProductList;
    this.shimmerFrameLayoutCart = shimmerFrameLayoutCart;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurCentersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurCentersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. A non-null
    // parent only contributes layout params until the addView below attaches the view.
    View root = inflater.inflate(R.layout.our_centers_details, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which therefore requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurCentersDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Because this cast runs first, a root of the wrong type fails with ClassCastException
      // before any child is searched, and no id is reported.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      // From here on, ids are checked in a fixed order, so the first absent one in that order is
      // the one reported even if later ones are also missing.
      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, R.id.layout_list);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, R.id.noData);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, R.id.recycler_product_list);
      if (recyclerProductList == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_cart;
      ShimmerFrameLayout shimmerFrameLayoutCart = ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout_cart);
      if (shimmerFrameLayoutCart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as constraintLayout.
      return new OurCentersDetailsBinding((RelativeLayout) rootView, constraintLayout, layoutList,
          noData, progressWheel, recyclerProductList, shimmerFrameLayoutCart, toolbar,
          toolbarLayout);
    }
    // id holds the lookup that failed. For example, an absent recycler_product_list gives a
    // message ending in id/recycler_product_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
