/*
 * Collects the views of the user_addresslist layout, whose root is a RelativeLayout, into one
 * object with a typed field per child. Both inflate overloads create the layout and pass its root
 * to bind. bind resolves twelve children by id, takes one more field directly from the root, and
 * hands all of them to the private constructor. Every reference is final and set once. If any
 * looked-up child is absent, bind throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;

public final class UserAddresslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actoionbar;

  @NonNull
  public final ShimmerFrameLayout addresslistShimmerFrameLayout;

  /**
   * adressList and areaList are two separate RecyclerView children, each found by its own id.
   */
  @NonNull
  public final RecyclerView adressList;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final ImageView backMap;

  @NonNull
  public final LinearLayout cardserchLyout;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout currntLocation;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final BoldMyTextView titleTest;

  /**
   * Stores references only. The call in bind must pass the arguments in this order, with the root
   * appearing twice, once as rootView and once as constraintLayout.
   */
  private UserAddresslistBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actoionbar,
      @NonNull ShimmerFrameLayout addresslistShimmerFrameLayout,
      @NonNull RecyclerView adressList, @NonNull RecyclerView areaList,
      @NonNull ImageView backMap, @NonNull LinearLayout cardserchLyout,
      @NonNull RelativeLayout constraintLayout, @NonNull LinearLayout currntLocation,
      @NonNull LinearLayout layoutList, @NonNull TextView noData,
      @NonNull ProgressWheel progressWheel, @NonNull SearchView simpleSearchView,
      @NonNull BoldMyTextView titleTest) {
    this.rootView = rootView;
    this.actoionbar = actoionbar;
    this.addresslistShimmerFrameLayout = addresslistShimmerFrameLayout;
    this.adressList = adressList;
    this.areaList = areaList;
    this.backMap = backMap;
    this.cardserchLyout = cardserchLyout;
    this.constraintLayout = constraintLayout;
    this.currntLocation = currntLocation;
    this.layoutList = layoutList;
    this.noData = noData;
    this.progressWheel = progressWheel;
    this.simpleSearchView = simpleSearchView;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.user_addresslist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddresslistBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported by name.
    int id;
    // Because id is updated before each lookup, a break leaves it set to the first absent child in
    // declaration order. For example, if both no_data and progress_wheel are missing, no_data is
    // reported.
    missingId: {
      id = R.id.actoionbar;
      LinearLayout actoionbar = ViewBindings.findChildViewById(rootView, id);
      if (actoionbar == null) {
        break missingId;
      }

      id = R.id.addresslist_shimmerFrameLayout;
      ShimmerFrameLayout addresslistShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslistShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.adress_list;
      RecyclerView adressList = ViewBindings.findChildViewById(rootView, id);
      if (adressList == null) {
        break missingId;
      }

      id = R.id.area_list;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.back_map;
      ImageView backMap = ViewBindings.findChildViewById(rootView, id);
      if (backMap == null) {
        break missingId;
      }

      id = R.id.cardserch_lyout;
      LinearLayout cardserchLyout = ViewBindings.findChildViewById(rootView, id);
      if (cardserchLyout == null) {
        break missingId;
      }

      // No lookup and no id update: the root fills this field, so this step can never take the
      // missing-view path, and the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.currnt_location;
      LinearLayout currntLocation = ViewBindings.findChildViewById(rootView, id);
      if (currntLocation == null) {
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

      id = R.id.simpleSearchView;
      SearchView simpleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = R.id.title_test;
      BoldMyTextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast again for the rootView
      // argument, so getRoot and constraintLayout return the same view.
      return new UserAddresslistBinding((RelativeLayout) rootView, actoionbar,
          addresslistShimmerFrameLayout, adressList, areaList, backMap, cardserchLyout,
          constraintLayout, currntLocation, layoutList, noData, progressWheel, simpleSearchView,
          titleTest);
    }
    // The full resource name, such as package:id/no_data, makes the message name the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
