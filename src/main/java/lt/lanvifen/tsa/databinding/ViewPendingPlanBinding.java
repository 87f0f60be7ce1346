/*
 * Binds the pending-plan layout, a ConstraintLayout root holding an image and three text views for
 * the plan's title, subtitle and message. The inflate overloads inflate the layout separately from
 * attaching it and pass the root to bind. bind finds the four children by id in a fixed order and
 * throws a NullPointerException naming the first one that is absent. ViewPlanBinding also calls
 * bind on its pending_plan_container view, so the same checks apply there.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewPendingPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pendingPlanImage;

  @NonNull
  public final TextView pendingPlanMessage;

  @NonNull
  public final TextView pendingPlanSubtitle;

  @NonNull
  public final TextView pendingPlanTitle;

  private ViewPendingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pendingPlanImage, @NonNull TextView pendingPlanMessage,
      @NonNull TextView pendingPlanSubtitle, @NonNull TextView pendingPlanTitle) {
    this.rootView = rootView;
    this.pendingPlanImage = pendingPlanImage;
    this.pendingPlanMessage = pendingPlanMessage;
    this.pendingPlanSubtitle = pendingPlanSubtitle;
    this.pendingPlanTitle = pendingPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPendingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true; a null parent combined with true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ViewPendingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_pending_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so when a break fires, id names the missing view. For
   * example, with the image and message present but the subtitle absent, the error names
   * pending_plan_subtitle and pending_plan_title is never searched.
   */
  @NonNull
  public static ViewPendingPlanBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pending_plan_image;
      ImageView pendingPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlanImage == null) {
        break missingId;
      }

      id = R.id.pending_plan_message;
      TextView pendingPlanMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlanMessage == null) {
        break missingId;
      }

      id = R.id.pending_plan_subtitle;
      TextView pendingPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlanSubtitle == null) {
        break missingId;
      }

      id = R.id.pending_plan_title;
      TextView pendingPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlanTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, including when bind is given the
      // pending_plan_container view from the plan layout; otherwise the cast throws
      // ClassCastException.
      return new ViewPendingPlanBinding((ConstraintLayout) rootView, pendingPlanImage,
          pendingPlanMessage, pendingPlanSubtitle, pendingPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
