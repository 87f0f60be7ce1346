/*
 * Wraps the screen_prepaid_plan_info layout in a typed holder for its root ConstraintLayout and
 * four descendants. Those descendants are a second ConstraintLayout named container, a MainHeader,
 * a TextView and a LinearLayout. inflate creates the tree, attaches it only on request, and
 * delegates to bind. bind finds each descendant by id, throws naming the first absent one, and
 * otherwise returns an immutable holder.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenPrepaidPlanInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout found by id below the root, not the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView planInformation;

  @NonNull
  public final LinearLayout tableContainer;

  private ScreenPrepaidPlanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MainHeader header,
      @NonNull TextView planInformation, @NonNull LinearLayout tableContainer) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.planInformation = planInformation;
    this.tableContainer = tableContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPrepaidPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPrepaidPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is left to the next
    // step so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.screen_prepaid_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPrepaidPlanInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order container, header, plan_information, table_container decides which id is reported
    // when several are absent. If both header and table_container are missing, only header is
    // named.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.plan_information;
      TextView planInformation = ViewBindings.findChildViewById(rootView, id);
      if (planInformation == null) {
        break missingId;
      }

      id = R.id.table_container;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ScreenPrepaidPlanInfoBinding((ConstraintLayout) rootView, container, header,
          planInformation, tableContainer);
    }
    // The resource name has the package:type/entry form, so the message names the missing id's
    // entry, for example id/plan_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
