/*
 * Holds typed references to the views of the our_centers_mainpage layout, whose root is a
 * CardView. Each inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by id and stops at the first one it cannot find, throwing an exception that
 * names it. If every child is found, it builds the holder, and getRoot returns the root so a
 * screen or list can add it.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class OurCentersMainpageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView adderss;

  @NonNull
  public final MyTextView mobile;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final CardView packageListCardSeeall;

  @NonNull
  public final BoldMyTextView pccCenterName;

  private OurCentersMainpageBinding(@NonNull CardView rootView, @NonNull MyTextView adderss,
      @NonNull MyTextView mobile, @NonNull CardView packageListCardSeeall,
      @NonNull BoldMyTextView pccCenterName) {
    this.rootView = rootView;
    this.adderss = adderss;
    this.mobile = mobile;
    this.packageListCardSeeall = packageListCardSeeall;
    this.pccCenterName = pccCenterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OurCentersMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, so width and
    // height set in the layout file are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurCentersMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build the root's
    // layout params from it while attaching is done below. When attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.our_centers_mainpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurCentersMainpageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.adderss;
      MyTextView adderss = ViewBindings.findChildViewById(rootView, id);
      if (adderss == null) {
        break missingId;
      }

      id = R.id.mobile;
      MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view error.
      CardView packageListCardSeeall = (CardView) rootView;

      id = R.id.pcc_center_name;
      BoldMyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      return new OurCentersMainpageBinding((CardView) rootView, adderss, mobile,
          packageListCardSeeall, pccCenterName);
    }
    // The message carries the full resource name of the first id that failed, in
    // package:type/entry form ending in, for example, id/mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
