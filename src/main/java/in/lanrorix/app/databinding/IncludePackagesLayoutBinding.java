/*
 * Binds include_packages_layout, whose root is a CardView holding six MyTextView descendants. The
 * root is exposed both as getRoot() and as packageListCard, which are the same object. inflate
 * builds the view tree and passes its root to bind. bind resolves each text view by id in
 * declaration order and returns the binding only when all six are found; otherwise it throws with
 * the name of the first missing id.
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
import in.lanrorix.app.utils.fonts.MyTextView;

public final class IncludePackagesLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView packageListCard;

  @NonNull
  public final MyTextView pccCenterName;

  @NonNull
  public final MyTextView remarlk;

  @NonNull
  public final MyTextView requiredattachment;

  @NonNull
  public final MyTextView sampleTypeName;

  @NonNull
  public final MyTextView sampleremarks1;

  @NonNull
  public final MyTextView sestparameters;

  /**
   * The constructor only stores references and checks nothing, since bind has already confirmed
   * that every view is non-null. It is private, so bind is the only way to build an instance.
   */
  private IncludePackagesLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView packageListCard, @NonNull MyTextView pccCenterName,
      @NonNull MyTextView remarlk, @NonNull MyTextView requiredattachment,
      @NonNull MyTextView sampleTypeName, @NonNull MyTextView sampleremarks1,
      @NonNull MyTextView sestparameters) {
    this.rootView = rootView;
    this.packageListCard = packageListCard;
    this.pccCenterName = pccCenterName;
    this.remarlk = remarlk;
    this.requiredattachment = requiredattachment;
    this.sampleTypeName = sampleTypeName;
    this.sampleremarks1 = sampleremarks1;
    this.sestparameters = sestparameters;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePackagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attachment, so the CardView keeps whatever layout params
    // inflation gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePackagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately lets bind run on the
    // same root either way.
    View root = inflater.inflate(R.layout.include_packages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePackagesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Six lookups run in a fixed order: pcc_center_name, remarlk, requiredattachment,
    // sample_typeName, sampleremarks1, sestparameters. For example, if remarlk and sestparameters
    // are both absent, id still holds R.id.remarlk when the block breaks, so only that name
    // appears in the exception.
    missingId: {
      // packageListCard is the root itself, cast rather than looked up, so it has no missing case.
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view message.
      CardView packageListCard = (CardView) rootView;

      id = R.id.pcc_center_name;
      MyTextView pccCenterName = ViewBindings.findChildViewById(rootView, id);
      if (pccCenterName == null) {
        break missingId;
      }

      id = R.id.remarlk;
      MyTextView remarlk = ViewBindings.findChildViewById(rootView, id);
      if (remarlk == null) {
        break missingId;
      }

      id = R.id.requiredattachment;
      MyTextView requiredattachment = ViewBindings.findChildViewById(rootView, id);
      if (requiredattachment == null) {
        break missingId;
      }

      id = R.id.sample_typeName;
      MyTextView sampleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (sampleTypeName == null) {
        break missingId;
      }

      id = R.id.sampleremarks1;
      MyTextView sampleremarks1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleremarks1 == null) {
        break missingId;
      }

      id = R.id.sestparameters;
      MyTextView sestparameters = ViewBindings.findChildViewById(rootView, id);
      if (sestparameters == null) {
        break missingId;
      }

      // rootView and packageListCard are passed as the same reference, so changes made through
      // either field affect one view.
      return new IncludePackagesLayoutBinding((CardView) rootView, packageListCard, pccCenterName,
          remarlk, requiredattachment, sampleTypeName, sampleremarks1, sestparameters);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
