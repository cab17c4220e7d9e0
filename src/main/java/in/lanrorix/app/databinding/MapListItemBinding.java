/*
 * Connects the map_list_item layout, whose root is a LinearLayout, to typed references for its
 * required child views. bind looks each one up below the root and constructs the binding only if
 * all are found; otherwise it throws, naming the missing ID.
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

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class MapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaList;

  @NonNull
  public final MyTextView areaSubName;

  @NonNull
  public final BoldMyTextView nameArea;

  private MapListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaList,
      @NonNull MyTextView areaSubName, @NonNull BoldMyTextView nameArea) {
    this.rootView = rootView;
    this.areaList = areaList;
    this.areaSubName = areaSubName;
    this.nameArea = nameArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as-is because attach is false here. addView below attaches it
    // only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still set to
    // that lookup's ID.
    missingId: {
      id = R.id.area_list;
      LinearLayout areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.area_sub_name;
      MyTextView areaSubName = ViewBindings.findChildViewById(rootView, id);
      if (areaSubName == null) {
        break missingId;
      }

      id = R.id.name_area;
      BoldMyTextView nameArea = ViewBindings.findChildViewById(rootView, id);
      if (nameArea == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; areaList is a separate child found
      // by ID, not the root.
      return new MapListItemBinding((LinearLayout) rootView, areaList, areaSubName, nameArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
