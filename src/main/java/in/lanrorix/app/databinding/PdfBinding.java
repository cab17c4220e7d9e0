/*
 * Binds the pdf layout: a RelativeLayout root containing a content area, a progress bar and a
 * share row, all held as public fields. inflate creates the layout and calls bind. bind finds the
 * three children by id in a fixed order and either returns the holder or throws, naming the first
 * one that is absent.
 */
package in.lanrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.lanrorix.app.R;

public final class PdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout reportLayoutShare;

  private PdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout pdfLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout reportLayoutShare) {
    this.rootView = rootView;
    this.pdfLayout = pdfLayout;
    this.progressBar = progressBar;
    this.reportLayoutShare = reportLayoutShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is supplied only for layout params; attaching happens through addView below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      // If pdf_layout was already missing, this lookup never runs and the message names
      // pdf_layout, not progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_layout_share;
      LinearLayout reportLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutShare == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is changed to another type.
      return new PdfBinding((RelativeLayout) rootView, pdfLayout, progressBar, reportLayoutShare);
    }
    // Turns the id of the first missing child into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
