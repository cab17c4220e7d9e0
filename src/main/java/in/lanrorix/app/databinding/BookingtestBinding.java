/*
 * Binds the bookingtest layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each of the twelve required child views by
 * id under that root and only then calls the private constructor, which stores them with the
 * RelativeLayout root. Every lookup must succeed, so a layout edit that drops or renames one of
 * these ids fails in bind rather than later in screen code. The include view is wrapped in its own
 * ProfileLayoutIncludeBinding, so its children are reached through that nested object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class BookingtestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldMyTextView Packages;

  @NonNull
  public final BoldMyTextView addToCart;

  /**
   * Holds a nested binding rather than a view; the raw include view is not kept here, only what
   * ProfileLayoutIncludeBinding.bind returned for it.
   */
  @NonNull
  public final ProfileLayoutIncludeBinding include;

  @NonNull
  public final TextView noDataSearTest;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerProductListSearchBook;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final BoldMyTextView testName;

  @NonNull
  public final LinearLayout testSerchListLayoutBook;

  @NonNull
  public final CardView testnamecard;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null before this runs.
   */
  private BookingtestBinding(@NonNull RelativeLayout rootView, @NonNull BoldMyTextView Packages,
      @NonNull BoldMyTextView addToCart, @NonNull ProfileLayoutIncludeBinding include,
      @NonNull TextView noDataSearTest, @NonNull ProgressWheel progressWheel,
      @NonNull RecyclerView recyclerProductListSearchBook, @NonNull TabLayout tabs,
      @NonNull BoldMyTextView testName, @NonNull LinearLayout testSerchListLayoutBook,
      @NonNull CardView testnamecard, @NonNull LinearLayout toolbarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Packages = Packages;
    this.addToCart = addToCart;
    this.include = include;
    this.noDataSearTest = noDataSearTest;
    this.progressWheel = progressWheel;
    this.recyclerProductListSearchBook = recyclerProductListSearchBook;
    this.tabs = tabs;
    this.testName = testName;
    this.testSerchListLayoutBook = testSerchListLayoutBook;
    this.testnamecard = testnamecard;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, cast to RelativeLayout; it is the top of the inflated
    // layout, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static BookingtestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself rather than the parent;
    // parent still supplies the root's LayoutParams, and attaching is done by hand below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.bookingtest, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingtestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several ids are absent only
    // the earliest in this sequence, starting with Packages, is reported.
    missingId: {
      id = R.id.Packages;
      BoldMyTextView Packages = ViewBindings.findChildViewById(rootView, id);
      if (Packages == null) {
        break missingId;
      }

      id = R.id.addToCart;
      BoldMyTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives for the include
      // field.
      ProfileLayoutIncludeBinding binding_include = ProfileLayoutIncludeBinding.bind(include);

      id = R.id.no_data_sear_test;
      TextView noDataSearTest = ViewBindings.findChildViewById(rootView, id);
      if (noDataSearTest == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.recycler_product_list_search_book;
      RecyclerView recyclerProductListSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductListSearchBook == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.test_name;
      BoldMyTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_serch_list_layout_book;
      LinearLayout testSerchListLayoutBook = ViewBindings.findChildViewById(rootView, id);
      if (testSerchListLayoutBook == null) {
        break missingId;
      }

      id = R.id.testnamecard;
      CardView testnamecard = ViewBindings.findChildViewById(rootView, id);
      if (testnamecard == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class throws
      // ClassCastException here even though every child id was found.
      return new BookingtestBinding((RelativeLayout) rootView, Packages, addToCart, binding_include,
          noDataSearTest, progressWheel, recyclerProductListSearchBook, tabs, testName,
          testSerchListLayoutBook, testnamecard, toolbarLayout, viewPager);
    }
    // Turns the numeric id left by the failed step into its resource name, of the form
    // package:id/entry; a missing tabs view, for example, gives a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that wants to catch a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
