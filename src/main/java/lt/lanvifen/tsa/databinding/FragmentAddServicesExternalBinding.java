/*
 * Binds the external add-services layout: a ConstraintLayout root with a LoaderBarsView, a
 * ResultView and a WebView. inflate creates the views and calls bind, which finds the three
 * descendants in order and throws for the first one not found, so a returned binding holds all
 * three.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.ResultView;

public final class FragmentAddServicesExternalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderBarsView loadersView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final WebView webView;

  private FragmentAddServicesExternalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderBarsView loadersView, @NonNull ResultView resultView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadersView = loadersView;
    this.resultView = resultView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServicesExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServicesExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root. It is attached to parent
    // afterwards only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_add_services_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServicesExternalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.loaders_view;
      // Lookups run loaders_view, result_view, web_view in that order, and the first null one
      // decides which id the exception names.
      LoaderBarsView loadersView = ViewBindings.findChildViewById(rootView, id);
      if (loadersView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a ConstraintLayout
      // still fails here with a ClassCastException.
      return new FragmentAddServicesExternalBinding((ConstraintLayout) rootView, loadersView,
          resultView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
