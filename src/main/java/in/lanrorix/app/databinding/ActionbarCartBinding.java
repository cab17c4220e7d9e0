/*
 * Binds the cart badge layout and exposes its count TextView, so code can update it without a
 * lookup. inflate builds R.layout.actionbar_cart and passes the tree to bind, which requires
 * tv_cart_count and casts the root to RelativeLayout; if that view is missing, a
 * NullPointerException names its id.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ActionbarCartBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvCartCount;

private ActionbarCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCartCount) {
  this.rootView = rootView;
  this.tvCartCount = tvCartCount;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActionbarCartBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActionbarCartBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches by itself; when attachToParent is true, parent must be non-null
  // because addView is called on it next.
  View root = inflater.inflate(R.layout.actionbar_cart, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActionbarCartBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
    id = R.id.tv_cart_count;
    TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCartCount == null) {
      break missingId;
    }

    // ActivityAddTestBinding also calls this for its included cart_layout, so the view passed
    // there must be a RelativeLayout holding tv_cart_count.
    return new ActionbarCartBinding((RelativeLayout) rootView, tvCartCount);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
