/*
 * Binds the add-test screen, whose tree embeds two included layouts: the cart badge, wrapped in
 * ActionbarCartBinding, and a profile section, wrapped in ProfileLayoutIncludeBinding. inflate
 * builds R.layout.activity_add_test and passes it to bind. bind finds each id in order, binds each
 * include as soon as it is found, and hands the results to the private constructor. An id that is
 * not found ends the lookups and throws a NullPointerException naming it.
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

public final class ActivityAddTestBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final BoldMyTextView Packages;

@NonNull
public final BoldMyTextView addToCart;

/**
 * The badge count is reached as cartLayout.tvCartCount; the cart view itself is kept only as the
 * root of this nested binding.
 */
@NonNull
public final ActionbarCartBinding cartLayout;

@NonNull
public final ProfileLayoutIncludeBinding include;

@NonNull
public final TextView noDataSearAddTest;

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
 * Private, so the only way to obtain an instance is through bind or inflate, after all lookups
 * have passed.
 */
private ActivityAddTestBinding(@NonNull RelativeLayout rootView, @NonNull BoldMyTextView Packages,
    @NonNull BoldMyTextView addToCart, @NonNull ActionbarCartBinding cartLayout,
    @NonNull ProfileLayoutIncludeBinding include, @NonNull TextView noDataSearAddTest,
    @NonNull ProgressWheel progressWheel, @NonNull RecyclerView recyclerProductListSearchBook,
    @NonNull TabLayout tabs, @NonNull BoldMyTextView testName,
    @NonNull LinearLayout testSerchListLayoutBook, @NonNull CardView testnamecard,
    @NonNull LinearLayout toolbarLayout, @NonNull ViewPager viewPager) {
  this.rootView = rootView;
  this.Packages = Packages;
  this.addToCart = addToCart;
  this.cartLayout = cartLayout;
  this.include = include;
  this.noDataSearAddTest = noDataSearAddTest;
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
  return rootView;
}

@NonNull
public static ActivityAddTestBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddTestBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is never left to the inflater, so bind gets this layout's root; with attachToParent
  // true, parent must be non-null for the addView call.
  View root = inflater.inflate(R.layout.activity_add_test, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAddTestBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id always holds the id of the lookup in progress, so breaking out on a null result leaves the
  // failing id for the error message after the block.
  missingId: {
    id = R.id.Packages;
    BoldMyTextView Packages = ViewBindings.findChildViewById(rootView, id);
    if (Packages == null) {
      break missingId;
    }

    id = R.id.add_to_cart;
    BoldMyTextView addToCart = ViewBindings.findChildViewById(rootView, id);
    if (addToCart == null) {
      break missingId;
    }

    id = R.id.cart_layout;
    // Found as a plain View and then passed to ActionbarCartBinding.bind, which casts it to
    // RelativeLayout and requires tv_cart_count inside it; if that child is absent, the exception
    // names tv_cart_count rather than cart_layout.
    View cartLayout = ViewBindings.findChildViewById(rootView, id);
    if (cartLayout == null) {
      break missingId;
    }
    ActionbarCartBinding binding_cartLayout = ActionbarCartBinding.bind(cartLayout);

    id = R.id.include;
    View include = ViewBindings.findChildViewById(rootView, id);
    if (include == null) {
      break missingId;
    }
    // Bound at once, so any exception raised inside the profile include comes before
    // no_data_sear_add_test and the later ids are checked.
    ProfileLayoutIncludeBinding binding_include = ProfileLayoutIncludeBinding.bind(include);

    id = R.id.no_data_sear_add_test;
    TextView noDataSearAddTest = ViewBindings.findChildViewById(rootView, id);
    if (noDataSearAddTest == null) {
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

    id = R.id.toolbarLayout;
    LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
    if (toolbarLayout == null) {
      break missingId;
    }

    id = R.id.view_pager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    // Reached only after all fourteen lookups and both include bindings succeed; the cast throws
    // ClassCastException if the view passed in is not a RelativeLayout.
    return new ActivityAddTestBinding((RelativeLayout) rootView, Packages, addToCart,
        binding_cartLayout, binding_include, noDataSearAddTest, progressWheel,
        recyclerProductListSearchBook, tabs, testName, testSerchListLayoutBook, testnamecard,
        toolbarLayout, viewPager);
  }
  // A tree that has every view except view_pager gets here with id equal to R.id.view_pager, and
  // the message ends with that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
