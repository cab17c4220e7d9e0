/*
 * Wraps the search_package layout, a RelativeLayout root holding an ImageView, a nested cart bar,
 * a TextView, a ProgressWheel, a RecyclerView, a LinearLayout, a CardView, a ShimmerFrameLayout
 * and a SearchView, in one holder of typed references. inflate produces the root and passes it to
 * bind, which looks up these nine children in a fixed order, wraps the cart bar in its own
 * ActionbarCartBinding and builds the holder only if every lookup succeeds. The first missing
 * child stops the lookups and surfaces as a NullPointerException carrying the resource name of its
 * id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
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

public final class SearchPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTestSerch;

  /**
   * Holds the ActionbarCartBinding built over the cart_layout_serch view rather than the raw view,
   * so the cart bar's own children are reached through it.
   */
  @NonNull
  public final ActionbarCartBinding cartLayoutSerch;

  /**
   * Same RelativeLayout object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductListSearch;

  /**
   * A LinearLayout child found by R.id.rootLayout, not the binding's root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutSerch;

  @NonNull
  public final SearchView simpleSearchView;

  private SearchPackageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTestSerch,
      @NonNull ActionbarCartBinding cartLayoutSerch, @NonNull RelativeLayout constraintLayout,
      @NonNull TextView noData, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerProductListSearch, @NonNull LinearLayout rootLayout,
      @NonNull CardView searchCard, @NonNull ShimmerFrameLayout shimmerFrameLayoutSerch,
      @NonNull SearchView simpleSearchView) {
    this.rootView = rootView;
    this.backTestSerch = backTestSerch;
    this.cartLayoutSerch = cartLayoutSerch;
    this.constraintLayout = constraintLayout;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.recyclerProductListSearch = recyclerProductListSearch;
    this.rootLayout = rootLayout;
    this.searchCard = searchCard;
    this.shimmerFrameLayoutSerch = shimmerFrameLayoutSerch;
    this.simpleSearchView = simpleSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's RelativeLayout instead of parent,
    // which bind casts; parent still lends its layout params, and attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.search_package, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPackageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so if no_data and search_card were both absent the block
    // would break at no_data, id would equal R.id.no_data, and the message would name only
    // no_data.
    missingId: {
      id = R.id.back_test_serch;
      ImageView backTestSerch = ViewBindings.findChildViewById(rootView, id);
      if (backTestSerch == null) {
        break missingId;
      }

      id = R.id.cart_layout_serch;
      // Fetched as a plain View because its typed access comes from a nested binding; the null
      // check runs first so ActionbarCartBinding.bind is never handed null.
      View cartLayoutSerch = ViewBindings.findChildViewById(rootView, id);
      if (cartLayoutSerch == null) {
        break missingId;
      }
      ActionbarCartBinding binding_cartLayoutSerch = ActionbarCartBinding.bind(cartLayoutSerch);

      // A root that is not a RelativeLayout throws ClassCastException here, after the back icon
      // and cart bar were already found.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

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

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout_serch;
      ShimmerFrameLayout shimmerFrameLayoutSerch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutSerch == null) {
        break missingId;
      }

      id = R.id.simpleSearchView;
      SearchView simpleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView == null) {
        break missingId;
      }

      return new SearchPackageBinding((RelativeLayout) rootView, backTestSerch,
          binding_cartLayoutSerch, constraintLayout, noData, progressWheel,
          recyclerProductListSearch, rootLayout, searchCard, shimmerFrameLayoutSerch,
          simpleSearchView);
    }
    // The name has the form package:id/entry, for example "in.lanrorix.app:id/no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
