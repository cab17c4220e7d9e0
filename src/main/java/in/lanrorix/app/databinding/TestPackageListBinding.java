/*
 * Wraps one inflated test_package_list view tree as typed, final view references, so callers reach
 * each child without repeated lookups. Either inflate method inflates the layout and hands the
 * root to bind. bind resolves every required child by ID, binds the included cart bar through
 * ActionbarCartBinding, and throws a NullPointerException naming the first ID it cannot find. A
 * successful bind returns an instance whose fields never change afterwards, so each binding stays
 * tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class TestPackageListBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot, which satisfies ViewBinding with
     * the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adressLatout;

    @NonNull
    public final AppCompatImageView backTest;

    /**
     * Nested binding for the included layout found under cart_layout_test, so its children are
     * reached through that object rather than through a plain View field here.
     */
    @NonNull
    public final ActionbarCartBinding cartLayoutTest;

    /**
     * Holds the same object as rootView, not a separate child; bind assigns it by casting the root
     * instead of searching for an ID.
     */
    @NonNull
    public final RelativeLayout constraintLayout;

    @NonNull
    public final ImageView filterBtn;

    @NonNull
    public final FloatingActionButton filterBtnFragmentFb;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final TextView noData;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final RecyclerView recyclerProductList;

    @NonNull
    public final ImageView serchMainTest;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayoutCartTestPackages;

    @NonNull
    public final ImageView sort;

    @NonNull
    public final BoldMyTextView titleTest;

    /**
     * Private, so bind is the one place instances are built, and it calls this only after every
     * argument has passed its null check.
     */
    private TestPackageListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adressLatout,
            @NonNull AppCompatImageView backTest, @NonNull ActionbarCartBinding cartLayoutTest,
            @NonNull RelativeLayout constraintLayout, @NonNull ImageView filterBtn,
            @NonNull FloatingActionButton filterBtnFragmentFb, @NonNull LinearLayout layoutList,
            @NonNull TextView noData, @NonNull ProgressWheel progressWheel,
            @NonNull RecyclerView recyclerProductList, @NonNull ImageView serchMainTest,
            @NonNull ShimmerFrameLayout shimmerFrameLayoutCartTestPackages, @NonNull ImageView sort,
            @NonNull BoldMyTextView titleTest) {
        this.rootView = rootView;
        this.adressLatout = adressLatout;
        this.backTest = backTest;
        this.cartLayoutTest = cartLayoutTest;
        this.constraintLayout = constraintLayout;
        this.filterBtn = filterBtn;
        this.filterBtnFragmentFb = filterBtnFragmentFb;
        this.layoutList = layoutList;
        this.noData = noData;
        this.progressWheel = progressWheel;
        this.recyclerProductList = recyclerProductList;
        this.serchMainTest = serchMainTest;
        this.shimmerFrameLayoutCartTestPackages = shimmerFrameLayoutCartTestPackages;
        this.sort = sort;
        this.titleTest = titleTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached anywhere and gets no layout params generated from a
     * parent.
     */
    @NonNull
    public static TestPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build fitting layout params even when the view is not
     * attached; if attachToParent is true, the parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static TestPackageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent, and bind can search and cast that root.
        View root = inflater.inflate(R.layout.test_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout; the root must be a RelativeLayout, or
     * the casts below throw ClassCastException.
     */
    @NonNull
    public static TestPackageListBinding bind(@NonNull View rootView) {
        // Assigned before each search, so after a break it holds exactly the ID of the view that
        // was not found.
        int id;
        // A null result breaks out of this labelled block, skipping the constructor and reaching
        // the error path below; lookups run in order and stop at the first gap. For example, if
        // adress_latout and back_test are found but cart_layout_test is not, id still equals
        // R.id.cart_layout_test when the block exits and no later ID is searched.
        missingId: {
            id = R.id.adress_latout;
            LinearLayout adressLatout = ViewBindings.findChildViewById(rootView, id);
            if (adressLatout == null) {
                break missingId;
            }

            id = R.id.back_test;
            AppCompatImageView backTest = ViewBindings.findChildViewById(rootView, id);
            if (backTest == null) {
                break missingId;
            }

            id = R.id.cart_layout_test;
            View cartLayoutTest = ViewBindings.findChildViewById(rootView, id);
            if (cartLayoutTest == null) {
                break missingId;
            }
            // Any exception from ActionbarCartBinding.bind propagates from here, before filter_btn
            // and the later views are looked up.
            ActionbarCartBinding binding_cartLayoutTest = ActionbarCartBinding.bind(cartLayoutTest);

            // No ID lookup is needed because this field refers to the root itself.
            RelativeLayout constraintLayout = (RelativeLayout) rootView;

            id = R.id.filter_btn;
            ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
            if (filterBtn == null) {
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
            TextView noData = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.serch_main_test;
            ImageView serchMainTest = ViewBindings.findChildViewById(rootView, id);
            if (serchMainTest == null) {
                break missingId;
            }

            id = R.id.shimmerFrameLayout_cart_test_packages;
            ShimmerFrameLayout shimmerFrameLayoutCartTestPackages = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayoutCartTestPackages == null) {
                break missingId;
            }

            id = R.id.sort;
            ImageView sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
                break missingId;
            }

            id = R.id.title_test;
            BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
            if (titleTest == null) {
                break missingId;
            }

            // Reached only when all thirteen searched views were found; the root is cast again for
            // the private rootView field.
            return new TestPackageListBinding((RelativeLayout) rootView, adressLatout, backTest,
                    binding_cartLayoutTest, constraintLayout, filterBtn, filterBtnFragmentFb, layoutList,
                    noData, progressWheel, recyclerProductList, serchMainTest,
                    shimmerFrameLayoutCartTestPackages, sort, titleTest);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends with something like id/cart_layout_test rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
