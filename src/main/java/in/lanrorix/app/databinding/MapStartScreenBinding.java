/*
 * Holds typed references to the views of the map_start_screen layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up twelve child views by id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor; otherwise it throws a NullPointerException
 * naming the first id not found. The fields are final, so a binding that exists always holds every
 * view.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;
import in.lanrorix.app.utils.fonts.BoldMyTextView;
import in.lanrorix.app.utils.fonts.MyTextView;

public final class MapStartScreenBinding implements ViewBinding {
  /**
   * The layout root. bind fills it by casting the view it is given to RelativeLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addreList;

  @NonNull
  public final RelativeLayout addressSavedOne;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final MyTextView confirmStart;

  @NonNull
  public final MyTextView fromLocationTxtMap;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLocationPinUpMap;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final MyTextView setStartPoint;

  @NonNull
  public final LinearLayout splashLayout;

  @NonNull
  public final BoldMyTextView startMapText;

  @NonNull
  public final BoldMyTextView type;

  private MapStartScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addreList,
      @NonNull RelativeLayout addressSavedOne, @NonNull CardView cardMap,
      @NonNull MyTextView confirmStart, @NonNull MyTextView fromLocationTxtMap,
      @NonNull ImageView img, @NonNull ImageView imgLocationPinUpMap,
      @NonNull LinearLayout mapLayout, @NonNull MyTextView setStartPoint,
      @NonNull LinearLayout splashLayout, @NonNull BoldMyTextView startMapText,
      @NonNull BoldMyTextView type) {
    this.rootView = rootView;
    this.addreList = addreList;
    this.addressSavedOne = addressSavedOne;
    this.cardMap = cardMap;
    this.confirmStart = confirmStart;
    this.fromLocationTxtMap = fromLocationTxtMap;
    this.img = img;
    this.imgLocationPinUpMap = imgLocationPinUpMap;
    this.mapLayout = mapLayout;
    this.setStartPoint = setStartPoint;
    this.splashLayout = splashLayout;
    this.startMapText = startMapText;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied until something adds it to a
   * container.
   */
  @NonNull
  public static MapStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent instead
    // of the layout root, and bind would then search the wrong view. Passing parent still lets the
    // root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.map_start_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStartScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the failed view. For
    // example, if card_map is absent, the later ids are never checked and the message names
    // card_map.
    missingId: {
      id = R.id.addre_list;
      // findChildViewById is generic, so the cast to each field's type happens at the assignment.
      // A view with the right id but another class throws ClassCastException rather than giving
      // null.
      LinearLayout addreList = ViewBindings.findChildViewById(rootView, id);
      if (addreList == null) {
        break missingId;
      }

      id = R.id.address_saved_one;
      RelativeLayout addressSavedOne = ViewBindings.findChildViewById(rootView, id);
      if (addressSavedOne == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.confirm_start;
      MyTextView confirmStart = ViewBindings.findChildViewById(rootView, id);
      if (confirmStart == null) {
        break missingId;
      }

      id = R.id.from_location_txt_map;
      MyTextView fromLocationTxtMap = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationTxtMap == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_location_pin_up_map;
      ImageView imgLocationPinUpMap = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPinUpMap == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.set_start_point;
      MyTextView setStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (setStartPoint == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      LinearLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.start_map_text;
      BoldMyTextView startMapText = ViewBindings.findChildViewById(rootView, id);
      if (startMapText == null) {
        break missingId;
      }

      id = R.id.type;
      BoldMyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The RelativeLayout cast throws
      // ClassCastException if the root is of another class.
      return new MapStartScreenBinding((RelativeLayout) rootView, addreList, addressSavedOne,
          cardMap, confirmStart, fromLocationTxtMap, img, imgLocationPinUpMap, mapLayout,
          setStartPoint, splashLayout, startMapText, type);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/card_map, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
