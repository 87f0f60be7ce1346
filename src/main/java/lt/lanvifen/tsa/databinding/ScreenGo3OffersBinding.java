/*
 * Binds the offers screen, whose layout holds a ConstraintLayout root and one
 * FragmentContainerView. inflate builds the tree from R.layout.screen_go3_offers and passes the
 * root to bind. bind finds the container by ID or throws with that ID's resource name. The binding
 * keeps just the root and the container, so any fragments placed in fragmentContainer are managed
 * elsewhere.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ScreenGo3OffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ScreenGo3OffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGo3OffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGo3OffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. When attachToParent is true,
    // the root is added to a non-null parent by hand just below.
    View root = inflater.inflate(R.layout.screen_go3_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGo3OffersBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException instead of
      // the missing-view error.
      return new ScreenGo3OffersBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
