/*
 * Binds the view_statistics_spinner_selectable_item layout, whose root is itself an
 * AppCompatTextView, so no child lookup is needed. bind checks the root for null and exposes the
 * same view both as the root and as text1.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

public final class ViewStatisticsSpinnerSelectableItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ViewStatisticsSpinnerSelectableItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsSpinnerSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsSpinnerSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_statistics_spinner_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsSpinnerSelectableItemBinding bind(@NonNull View rootView) {
    // Explicit null guard despite the annotation: casting null would succeed, so without it a null
    // root would yield a holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object; a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewStatisticsSpinnerSelectableItemBinding((AppCompatTextView) rootView, text1);
  }
}
