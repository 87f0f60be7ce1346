/*
 * Binds the divider_insurance_documents layout, which is a single view that serves as both the
 * root and the divider. inflate creates it and passes it to bind. bind checks only for null, since
 * there are no children to find.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

public final class DividerInsuranceDocumentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView; both fields are set from the one argument passed to bind.
   */
  @NonNull
  public final View divider;

  private DividerInsuranceDocumentsBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerInsuranceDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerInsuranceDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.divider_insurance_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerInsuranceDocumentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the divider, so no ID lookup or cast is needed and any View type is
    // accepted.
    View divider = rootView;

    return new DividerInsuranceDocumentsBinding(rootView, divider);
  }
}
