/*
 * Binds the screen_pdf layout's root, header, loader and PDFView to typed fields. inflate builds
 * the tree and hands the root to bind. bind checks the three children in order, then casts the
 * root to LinearLayout, or throws naming the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final LoaderBarsView loaderView;

  @NonNull
  public final PDFView pdfView;

  private ScreenPdfBinding(@NonNull LinearLayout rootView, @NonNull MainHeader header,
      @NonNull LoaderBarsView loaderView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.header = header;
    this.loaderView = loaderView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned. Attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // With three lookups, if header and pdf_view are both absent, the break at header means only
    // header is reported.
    missingId: {
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader_view;
      LoaderBarsView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // All three children exist at this point. The root must be a LinearLayout, or the cast
      // throws.
      return new ScreenPdfBinding((LinearLayout) rootView, header, loaderView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
