/*
 * Binds the screen_more2 layout, whose only required child is the fragment container, and keeps
 * that child together with the ConstraintLayout root. The inflate overloads pass the inflated root
 * to bind, which either returns a full binding or throws an exception naming the missing id.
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

public final class ScreenMore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView moreFragmentContainer;

  private ScreenMore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView moreFragmentContainer) {
    this.rootView = rootView;
    this.moreFragmentContainer = moreFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMore2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: if more_fragment_container is not below the
    // root, id still holds its value and the exception message names it.
    missingId: {
      id = R.id.more_fragment_container;
      FragmentContainerView moreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreFragmentContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // here.
      return new ScreenMore2Binding((ConstraintLayout) rootView, moreFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
