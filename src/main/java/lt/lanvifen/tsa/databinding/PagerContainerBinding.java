/*
 * Wraps the pager_container layout, whose root is a FrameLayout and which exposes no child views,
 * so bind only checks the root and casts it.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

public final class PagerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PagerContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; the add
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.pager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerContainerBinding bind(@NonNull View rootView) {
    // The only check here, since no children are looked up; a null root fails with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerContainerBinding((FrameLayout) rootView);
  }
}
