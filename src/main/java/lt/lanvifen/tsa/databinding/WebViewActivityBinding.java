/*
 * Binds the web_view_activity layout: a ConstraintLayout root that is exposed twice, as the root
 * and as container, plus a loader view and a WebViewScreen found by ID. The inflate methods create
 * the layout and delegate to bind. bind requires both children before constructing the binding and
 * otherwise throws a NullPointerException naming the absent ID.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.features.invoices.WebViewScreen;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LoaderBarsView loadersView;

  @NonNull
  public final WebViewScreen webview;

  private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LoaderBarsView loadersView,
      @NonNull WebViewScreen webview) {
    this.rootView = rootView;
    this.container = container;
    this.loadersView = loadersView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Because container needs no lookup, id is first set here, which makes loaders_view the
      // first ID that can be reported as missing.
      id = R.id.loaders_view;
      LoaderBarsView loadersView = ViewBindings.findChildViewById(rootView, id);
      if (loadersView == null) {
        break missingId;
      }

      // Checked last, so webview is reported only when loaders_view was found.
      id = R.id.webview;
      WebViewScreen webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast at the top of the block has already thrown ClassCastException for any root that
      // is not a ConstraintLayout, so this second cast cannot fail.
      return new WebViewActivityBinding((ConstraintLayout) rootView, container, loadersView,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
