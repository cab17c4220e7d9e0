/*
 * Binds the allcenters_list layout, a CardView root with text children and two AppCompatImageView
 * children, to typed fields. inflate hands the inflated root to bind, which finds five children by
 * id in order. It either builds the binding or throws a NullPointerException naming the first
 * missing id. The root itself is exposed twice, through getRoot() and as packageListCardSeeall.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class AllcentersListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView adderss;

  @NonNull
  public final AppCompatImageView callForCenter;

  @NonNull
  public final MyTextView mobile;

  /**
   * Same object as rootView; bind assigns the root instead of searching for it.
   */
  @NonNull
  public final CardView packageListCardSeeall;

  @NonNull
  public final BoldMyTextView pccCenterName;

  @NonNull
  public final AppCompatImageView trakingCenter;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private AllcentersListBinding(@NonNull CardView rootView, @NonNull MyTextView adderss,
      @NonNull AppCompatImageView callForCenter, @NonNull MyTextView mobile,
      @NonNull CardView packageListCardSeeall, @NonNull BoldMyTextView pccCenterName,
      @NonNull AppCompatImageView trakingCenter) {
    this.rootView = rootView;
    this.adderss = adderss;
    this.callForCenter = callForCenter;
    this.mobile = mobile;
    this.packageListCardSeeall = packageListCardSeeall;
    this.pccCenterName = pccCenterName;
    this.trakingCenter = trakingCenter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllcentersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no LayoutParams until a caller adds it with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllcentersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's CardView, which bind casts twice.
    View root = inflater.inflate(R.layout.allcenters_list, parent, false);
    // True requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllcentersListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.adderss;
      MyTextView adderss = ViewBindings.findChildViewById(rootView, id);
      if (adderss == null) {
        break missingId;
      }

      id = R.id.call_for_center;
      AppCompatImageView callForCenter = ViewBindings.findChildViewById(rootView, id);
      if (callForCenter == null) {
        break missingId;
      }

      id = R.id.mobile;
      MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The child search does not match the root's own id, so the root view is used directly. A
      // root that is not a CardView throws a ClassCastException here, before the remaining lookups
      // run.
      CardView packageListCardSeeall = (CardView) rootView;

      id = R.id.pcc_center_name;
      BoldMyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      id = R.id.traking_center;
      AppCompatImageView trakingCenter = ViewBindings.findChildViewById(rootView, id);
      if (trakingCenter == null) {
        break missingId;
      }

      return new AllcentersListBinding((CardView) rootView, adderss, callForCenter, mobile,
          packageListCardSeeall, pccCenterName, trakingCenter);
    }
    // id holds the failed lookup's id, e.g. pcc_center_name if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
