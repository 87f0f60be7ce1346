/*
 * Binds the widget_2x2 layout, a FrameLayout root with a LinearLayout main container and four
 * included sections: logged-out, no-data, progress and slave-info. Each included section is
 * wrapped in its own nested binding. The inflate methods build the layout and delegate to bind,
 * which finds each section by ID, binds included sections through their own bind methods, and
 * constructs the binding only when every lookup succeeded. The root is exposed both through
 * getRoot and as widgetLayout.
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

public final class Widget2x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding built from the included section, not the section's view itself.
   */
  @NonNull
  public final WidgetViewNotLoggedInBinding loggedOutContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final WidgetNoDataBinding noDataContainer;

  @NonNull
  public final WidgetViewProgressBinding progressContainer;

  @NonNull
  public final WidgetViewSlaveNumberBinding slaveInfoContainer;

  /**
   * Same object as the root; no lookup is made for it.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  private Widget2x2Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetViewNotLoggedInBinding loggedOutContainer,
      @NonNull LinearLayout mainContainer, @NonNull WidgetNoDataBinding noDataContainer,
      @NonNull WidgetViewProgressBinding progressContainer,
      @NonNull WidgetViewSlaveNumberBinding slaveInfoContainer,
      @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.loggedOutContainer = loggedOutContainer;
    this.mainContainer = mainContainer;
    this.noDataContainer = noDataContainer;
    this.progressContainer = progressContainer;
    this.slaveInfoContainer = slaveInfoContainer;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logged_out_container;
      // Found as a plain View because only the nested binding needs a concrete type.
      View loggedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it raises leaves this method
      // before later IDs are checked.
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
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      WidgetViewProgressBinding binding_progressContainer = WidgetViewProgressBinding.bind(progressContainer);

      id = R.id.slave_info_container;
      View slaveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (slaveInfoContainer == null) {
        break missingId;
      }
      WidgetViewSlaveNumberBinding binding_slaveInfoContainer = WidgetViewSlaveNumberBinding.bind(slaveInfoContainer);

      // Taken straight from the root, so it cannot be missing and needs no update to id.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new Widget2x2Binding((FrameLayout) rootView, binding_loggedOutContainer, mainContainer,
          binding_noDataContainer, binding_progressContainer, binding_slaveInfoContainer,
          widgetLayout);
    }
    // id holds the last ID assigned before the break. For example, with main_container absent,
    // logged_out_container is found and bound, id is R.id.main_container, and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
