/*
 * Binding for widget_view_progress that holds only the LinearLayout root. inflate and bind share
 * one path, which ends in a null check and a cast of the root.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

/**
 * Binding for widget_view_progress, a LinearLayout with no child views bound.
 */
public final class WidgetViewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetViewProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually afterwards when attachToParent is true. A null parent is accepted only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.widget_view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewProgressBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException named after the parameter, before the cast.
    // Nothing else is validated.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetViewProgressBinding((LinearLayout) rootView);
  }
}
