/*
 * Wraps the screen_services layout in a typed holder for its root ConstraintLayout and a single
 * FragmentContainerView. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind either finds the container by id or throws naming it.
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

public final class ScreenServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView servicesFragmentContainer;

  private ScreenServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView servicesFragmentContainer) {
    this.rootView = rootView;
    this.servicesFragmentContainer = servicesFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives this layout's
    // ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.screen_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one required view, the break can only ever leave id at
    // R.id.services_fragment_container.
    missingId: {
      id = R.id.services_fragment_container;
      FragmentContainerView servicesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesFragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ScreenServicesBinding((ConstraintLayout) rootView, servicesFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
