/*
 * Binds the maintenance screen layout, rooted in a ConstraintLayout, to typed fields for the
 * background image, a guideline, the header, and the title and message texts. inflate creates the
 * tree and passes the root to bind. bind resolves each child by id, builds the binding when all
 * are present, and otherwise throws naming the first missing resource. The root is exposed both
 * through getRoot and as successScreenRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ViewMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView message;

  /**
   * This is the same object as the private rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout successScreenRoot;

  @NonNull
  public final TextView title;

  private ViewMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull Guideline guideline, @NonNull MainHeader header,
      @NonNull TextView message, @NonNull ConstraintLayout successScreenRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.guideline = guideline;
    this.header = header;
    this.message = message;
    this.successScreenRoot = successScreenRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, bind always receives the layout's own root. Attaching
    // is done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A Guideline is looked up like any other view, so it must also be present. Only the first
    // absent id in this order is reported; for example, if message and title are both missing, the
    // error names message.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast in place of a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before title is checked.
      ConstraintLayout successScreenRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root reference is passed twice: once as rootView and once as successScreenRoot.
      return new ViewMaintenanceBinding((ConstraintLayout) rootView, background, guideline, header,
          message, successScreenRoot, title);
    }
    // getResourceName turns the numeric id into a readable name for the message, e.g.
    // lt.lanvifen.tsa:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
