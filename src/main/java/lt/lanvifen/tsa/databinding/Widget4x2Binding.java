/*
 * Binds the widget_4x2 layout, which follows the 2x2 widget binding's structure but adds a
 * LinearLayout progress container and two separate progress sections. bind looks up each section
 * by ID in a fixed order and wraps included sections in nested bindings through their own bind
 * methods. It constructs the binding only after every lookup has succeeded and reports the first
 * missing ID in a NullPointerException. The FrameLayout root is exposed both through getRoot and
 * as widgetLayout.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class Widget4x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetViewNotLoggedInBinding loggedOutContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final WidgetNoDataBinding noDataContainer;

  /**
   * Unlike in the 2x2 layout, progress_container here is a plain LinearLayout, not a nested
   * binding.
   */
  @NonNull
  public final LinearLayout progressContainer;

  /**
   * progressEs and progressTotal share one binding type but come from different IDs, so each wraps
   * its own separate section.
   */
  @NonNull
  public final WidgetViewProgressBinding progressEs;

  @NonNull
  public final WidgetViewProgressBinding progressTotal;

  @NonNull
  public final WidgetViewSlaveNumberBinding slaveInfoContainer;

  @NonNull
  public final FrameLayout widgetLayout;

  private Widget4x2Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetViewNotLoggedInBinding loggedOutContainer,
      @NonNull LinearLayout mainContainer, @NonNull WidgetNoDataBinding noDataContainer,
      @NonNull LinearLayout progressContainer, @NonNull WidgetViewProgressBinding progressEs,
      @NonNull WidgetViewProgressBinding progressTotal,
      @NonNull WidgetViewSlaveNumberBinding slaveInfoContainer,
      @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.loggedOutContainer = loggedOutContainer;
    this.mainContainer = mainContainer;
    this.noDataContainer = noDataContainer;
    this.progressContainer = progressContainer;
    this.progressEs = progressEs;
    this.progressTotal = progressTotal;
    this.slaveInfoContainer = slaveInfoContainer;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logged_out_container;
      View loggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutContainer == null) {
        break missingId;
      }
      WidgetViewNotLoggedInBinding binding_loggedOutContainer = WidgetViewNotLoggedInBinding.bind(loggedOutContainer);

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      View noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }
      WidgetNoDataBinding binding_noDataContainer = WidgetNoDataBinding.bind(noDataContainer);

      id = R.id.progress_container;
      // Looked up as a LinearLayout directly, so a different view type under this ID fails with
      // ClassCastException rather than the missing-ID exception.
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_es;
      View progressEs = ViewBindings.findChildViewById(rootView, id);
      if (progressEs == null) {
        break missingId;
      }
      // Bound only after the null check, so WidgetViewProgressBinding.bind never receives null
      // here.
      WidgetViewProgressBinding binding_progressEs = WidgetViewProgressBinding.bind(progressEs);

      id = R.id.progress_total;
      View progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }
      WidgetViewProgressBinding binding_progressTotal = WidgetViewProgressBinding.bind(progressTotal);

      id = R.id.slave_info_container;
      View slaveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (slaveInfoContainer == null) {
        break missingId;
      }
      WidgetViewSlaveNumberBinding binding_slaveInfoContainer = WidgetViewSlaveNumberBinding.bind(slaveInfoContainer);

      // Same instance as the root, obtained by a cast rather than a lookup.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new Widget4x2Binding((FrameLayout) rootView, binding_loggedOutContainer, mainContainer,
          binding_noDataContainer, progressContainer, binding_progressEs, binding_progressTotal,
          binding_slaveInfoContainer, widgetLayout);
    }
    // For example, if progress_total is missing, the five earlier lookups succeed and three nested
    // bindings are built. id is then R.id.progress_total, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
