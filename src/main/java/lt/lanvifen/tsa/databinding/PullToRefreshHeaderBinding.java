/*
 * Binds the pull_to_refresh_header layout: a ConstraintLayout root with one LoaderBarsView child.
 * inflate builds the tree and calls bind, which looks up the child by id and throws a
 * NullPointerException with its resource name if it is absent.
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

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If a view with this id has another type, bind throws ClassCastException on assignment, not the
   * missing-view error.
   */
  @NonNull
  public final LoaderBarsView loadersView;

  private PullToRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderBarsView loadersView) {
    this.rootView = rootView;
    this.loadersView = loadersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loaders_view;
      LoaderBarsView loadersView = ViewBindings.findChildViewById(rootView, id);
      if (loadersView == null) {
        break missingId;
      }

      return new PullToRefreshHeaderBinding((ConstraintLayout) rootView, loadersView);
    }
    // Only the loaders_view lookup can break out of the block, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
