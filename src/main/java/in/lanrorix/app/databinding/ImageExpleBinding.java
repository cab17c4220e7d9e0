/*
 * Binds the image_exple layout, rooted at a ConstraintLayout, to typed fields for a Button, an
 * ImageView and a ContentLoadingProgressBar. inflate creates the tree and passes it to bind, which
 * looks up those three children by id in order and throws a NullPointerException naming the first
 * absent one. clRoot is the root itself, so it and getRoot() return the same object.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class ImageExpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapture;

  /**
   * Set from the root view, not a lookup, since findChildViewById skips the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ImageExpleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCapture,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImg,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageExpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageExpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ConstraintLayout root is returned; an attach requested by the
    // caller happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_exple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageExpleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.progressBar while btnCapture and iv_img were already
      // found; the message gives progressBar's full resource name.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root and clRoot arguments are the same cast view.
      return new ImageExpleBinding((ConstraintLayout) rootView, btnCapture, clRoot, ivImg,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
