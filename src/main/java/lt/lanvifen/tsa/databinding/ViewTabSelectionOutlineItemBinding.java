/*
 * Binds the view_tab_selection_outline_item layout, whose ConstraintLayout root holds a single tab
 * title TextView, and gives callers a typed reference to it. The inflate methods build the layout
 * and pass it to bind, which must find the title by ID before any instance is created.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewTabSelectionOutlineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private ViewTabSelectionOutlineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabSelectionOutlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabSelectionOutlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_selection_outline_item, parent, false);
    // Passing attachToParent true with a null parent makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabSelectionOutlineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the failure path can only ever report tab_title.
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ViewTabSelectionOutlineItemBinding((ConstraintLayout) rootView, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
