/*
 * Connects the main_home layout to typed references for each required child view, so callers reach
 * views through fields instead of repeated ID lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated tree to
 * bind directly. bind searches the tree for every required ID in a fixed order. It calls the
 * private constructor only once all of them are found, so any instance it returns holds non-null
 * references. If an ID is missing, bind throws instead of returning a partial object, and the
 * message names the first missing ID in its search order.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.viewpagerindicator.CirclePageIndicator;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class MainHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares the narrower RelativeLayout
   * return type; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout bannerShimmerFrameLayout;

  @NonNull
  public final ViewPager centerSubBannerViewPager;

  @NonNull
  public final ShimmerFrameLayout centersBannerShimmerFrameLayout;

  @NonNull
  public final ScrollView clicSerach;

  @NonNull
  public final LinearLayout familyCheckCart;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout homeCollectionCart;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by ID and
   * wraps it with ProfileLayoutIncludeBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProfileLayoutIncludeBinding include;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout layoutProCard;

  @NonNull
  public final LinearLayout nearestLocationCart;

  @NonNull
  public final TextView noDataSear;

  @NonNull
  public final RecyclerView organsListRecyler;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final BoldMyTextView packageTestAll;

  @NonNull
  public final ShimmerFrameLayout packegeShimmerFrameLayout;

  @NonNull
  public final ViewPager pagerMain;

  @NonNull
  public final ImageView presCard;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final RecyclerView recyclerProductListSearch;

  @NonNull
  public final ShimmerFrameLayout subBannerShimmerFrameLayout;

  @NonNull
  public final ViewPager subBannerViewPager;

  @NonNull
  public final BoldMyTextView testSeeall;

  @NonNull
  public final LinearLayout testSerchListLayout;

  @NonNull
  public final ShimmerFrameLayout testShimmerFrameLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes references it has
   * already checked for null; the constructor just stores them.
   */
  private MainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout bannerShimmerFrameLayout,
      @NonNull ViewPager centerSubBannerViewPager,
      @NonNull ShimmerFrameLayout centersBannerShimmerFrameLayout, @NonNull ScrollView clicSerach,
      @NonNull LinearLayout familyCheckCart, @NonNull LinearLayout frameLayout,
      @NonNull LinearLayout homeCollectionCart, @NonNull ProfileLayoutIncludeBinding include,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout layoutProCard,
      @NonNull LinearLayout nearestLocationCart, @NonNull TextView noDataSear,
      @NonNull RecyclerView organsListRecyler, @NonNull RecyclerView packageList,
      @NonNull BoldMyTextView packageTestAll,
      @NonNull ShimmerFrameLayout packegeShimmerFrameLayout, @NonNull ViewPager pagerMain,
      @NonNull ImageView presCard, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerProductList,
      @NonNull RecyclerView recyclerProductListSearch,
      @NonNull ShimmerFrameLayout subBannerShimmerFrameLayout,
      @NonNull ViewPager subBannerViewPager, @NonNull BoldMyTextView testSeeall,
      @NonNull LinearLayout testSerchListLayout,
      @NonNull ShimmerFrameLayout testShimmerFrameLayout) {
    this.rootView = rootView;
    this.bannerShimmerFrameLayout = bannerShimmerFrameLayout;
    this.centerSubBannerViewPager = centerSubBannerViewPager;
    this.centersBannerShimmerFrameLayout = centersBannerShimmerFrameLayout;
    this.clicSerach = clicSerach;
    this.familyCheckCart = familyCheckCart;
    this.frameLayout = frameLayout;
    this.homeCollectionCart = homeCollectionCart;
    this.include = include;
    this.indicator = indicator;
    this.layoutProCard = layoutProCard;
    this.nearestLocationCart = nearestLocationCart;
    this.noDataSear = noDataSear;
    this.organsListRecyler = organsListRecyler;
    this.packageList = packageList;
    this.packageTestAll = packageTestAll;
    this.packegeShimmerFrameLayout = packegeShimmerFrameLayout;
    this.pagerMain = pagerMain;
    this.presCard = presCard;
    this.progressWheel = progressWheel;
    this.recyclerProductList = recyclerProductList;
    this.recyclerProductListSearch = recyclerProductListSearch;
    this.subBannerShimmerFrameLayout = subBannerShimmerFrameLayout;
    this.subBannerViewPager = subBannerViewPager;
    this.testSeeall = testSeeall;
    this.testSerchListLayout = testSerchListLayout;
    this.testShimmerFrameLayout = testShimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind or produced by inflate, so callers
    // can place it in a view hierarchy.
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so a non-null parent is used only to build layout
    // parameters for the root. Attaching is done separately below, so the inflater always returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.main_home, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the view lookups work on the same tree whether or not it
    // was added to the parent.
    return bind(root);
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it still holds the ID
    // whose lookup failed and the code after the block can name it.
    int id;
    // Labeled block used as a single failure exit: every null check breaks out to the throw after
    // the block, and only the path where all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.banner_ShimmerFrameLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this ID. The assignment target's type supplies the cast, so a view of
      // another class with this ID fails with ClassCastException rather than a null.
      ShimmerFrameLayout bannerShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.center_sub_banner_view_pager;
      ViewPager centerSubBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (centerSubBannerViewPager == null) {
        break missingId;
      }

      id = R.id.centers_banner_ShimmerFrameLayout;
      ShimmerFrameLayout centersBannerShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (centersBannerShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.clic_serach;
      ScrollView clicSerach = ViewBindings.findChildViewById(rootView, id);
      if (clicSerach == null) {
        break missingId;
      }

      id = R.id.family_check_cart;
      LinearLayout familyCheckCart = ViewBindings.findChildViewById(rootView, id);
      if (familyCheckCart == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home_collection_cart;
      LinearLayout homeCollectionCart = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectionCart == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws propagates before
      // any later ID in this method is checked.
      ProfileLayoutIncludeBinding binding_include = ProfileLayoutIncludeBinding.bind(include);

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_pro_card;
      LinearLayout layoutProCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutProCard == null) {
        break missingId;
      }

      id = R.id.nearest_location_cart;
      LinearLayout nearestLocationCart = ViewBindings.findChildViewById(rootView, id);
      if (nearestLocationCart == null) {
        break missingId;
      }

      id = R.id.no_data_sear;
      TextView noDataSear = ViewBindings.findChildViewById(rootView, id);
      if (noDataSear == null) {
        break missingId;
      }

      id = R.id.organs_list_recyler;
      RecyclerView organsListRecyler = ViewBindings.findChildViewById(rootView, id);
      if (organsListRecyler == null) {
        break missingId;
      }

      id = R.id.package_list;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.package_test_all;
      BoldMyTextView packageTestAll = ViewBindings.findChildViewById(rootView, id);
      if (packageTestAll == null) {
        break missingId;
      }

      id = R.id.packege_ShimmerFrameLayout;
      ShimmerFrameLayout packegeShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (packegeShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.pager_main;
      ViewPager pagerMain = ViewBindings.findChildViewById(rootView, id);
      if (pagerMain == null) {
        break missingId;
      }

      id = R.id.pres_card;
      ImageView presCard = ViewBindings.findChildViewById(rootView, id);
      if (presCard == null) {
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

      id = R.id.recycler_product_list_search;
      RecyclerView recyclerProductListSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductListSearch == null) {
        break missingId;
      }

      id = R.id.sub_banner_ShimmerFrameLayout;
      ShimmerFrameLayout subBannerShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subBannerShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.sub_banner_view_pager;
      ViewPager subBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subBannerViewPager == null) {
        break missingId;
      }

      id = R.id.test_seeall;
      BoldMyTextView testSeeall = ViewBindings.findChildViewById(rootView, id);
      if (testSeeall == null) {
        break missingId;
      }

      id = R.id.test_serch_list_layout;
      LinearLayout testSerchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (testSerchListLayout == null) {
        break missingId;
      }

      // Last lookup; once it passes, every reference the constructor needs is in hand.
      id = R.id.test_ShimmerFrameLayout;
      ShimmerFrameLayout testShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (testShimmerFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the inflated root
      // to be a RelativeLayout, matching the field type, and throws ClassCastException otherwise.
      return new MainHomeBinding((RelativeLayout) rootView, bannerShimmerFrameLayout,
          centerSubBannerViewPager, centersBannerShimmerFrameLayout, clicSerach, familyCheckCart,
          frameLayout, homeCollectionCart, binding_include, indicator, layoutProCard,
          nearestLocationCart, noDataSear, organsListRecyler, packageList, packageTestAll,
          packegeShimmerFrameLayout, pagerMain, presCard, progressWheel, recyclerProductList,
          recyclerProductListSearch, subBannerShimmerFrameLayout, subBannerViewPager, testSeeall,
          testSerchListLayout, testShimmerFrameLayout);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable. For
    // example, if pager_main is the first lookup to fail after all earlier ones succeeded, id
    // still holds R.id.pager_main and the name ends in id/pager_main.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix plus
    // that name; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
