/*
 * Binds the progress_view layout, a ConstraintLayout root with one custom loading view that bind
 * finds by id. inflate produces the tree and hands it to bind, which throws a NullPointerException
 * naming the id when that view is missing.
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
import lt.lanvifen.tsa.common.views.Tele2Loading;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single looked-up child; if a view with its id exists but has another type, the assignment
   * in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Tele2Loading tele2Loading;

  private ProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Tele2Loading tele2Loading) {
    this.rootView = rootView;
    this.tele2Loading = tele2Loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than the parent, which bind
    // relies on for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tele2_loading;
      Tele2Loading tele2Loading = ViewBindings.findChildViewById(rootView, id);
      if (tele2Loading == null) {
        break missingId;
      }

      // Reached only when the child was found; the root cast here fails with ClassCastException
      // for any other root type.
      return new ProgressViewBinding((ConstraintLayout) rootView, tele2Loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
