/*
 * Gives typed access to the nav_header_layout views: a CircleImageView and three text or layout
 * views under a LinearLayout root. bind finds them in the order person_image, person_name,
 * rootLayout, uhid_no. It builds the binding only when all four exist, and names the first absent
 * one in a NullPointerException. The inflate overloads inflate the layout, attach it when asked,
 * then defer to bind.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class NavHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final BoldMyTextView personName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MyTextView uhidNo;

  private NavHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personImage, @NonNull BoldMyTextView personName,
      @NonNull LinearLayout rootLayout, @NonNull MyTextView uhidNo) {
    this.rootView = rootView;
    this.personImage = personImage;
    this.personName = personName;
    this.rootLayout = rootLayout;
    this.uhidNo = uhidNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root, not the parent; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.nav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.person_image;
      CircleImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      BoldMyTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // rootLayout is looked up below the root, so it is a view separate from rootView. If the
      // layout's root itself carried this id, this lookup would miss it and bind would throw.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.uhid_no;
      MyTextView uhidNo = ViewBindings.findChildViewById(rootView, id);
      if (uhidNo == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast requires the root to be a
      // LinearLayout.
      return new NavHeaderLayoutBinding((LinearLayout) rootView, personImage, personName, rootLayout,
          uhidNo);
    }
    // id still holds the failed lookup, for example uhid_no when only that view is absent, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
