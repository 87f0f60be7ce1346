/*
 * Binds the insurance selection screen: a MainHeader, a RecyclerView of items, and the
 * ConstraintLayout root. inflate builds R.layout.screen_insurance_selection2 and hands the root to
 * bind. bind looks up the header and the list by ID, and throws with the resource name of the
 * first one missing. The wrapper field is not searched for; it is the root itself. So
 * insuranceSelectionWrapper and getRoot() return the same object.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenInsuranceSelection2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader insuranceSelectHeader;

  @NonNull
  public final RecyclerView insuranceSelectItems;

  @NonNull
  public final ConstraintLayout insuranceSelectionWrapper;

  private ScreenInsuranceSelection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MainHeader insuranceSelectHeader, @NonNull RecyclerView insuranceSelectItems,
      @NonNull ConstraintLayout insuranceSelectionWrapper) {
    this.rootView = rootView;
    this.insuranceSelectHeader = insuranceSelectHeader;
    this.insuranceSelectItems = insuranceSelectItems;
    this.insuranceSelectionWrapper = insuranceSelectionWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceSelection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding the root to the parent happens separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_insurance_selection2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceSelection2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.insurance_select_header;
      MainHeader insuranceSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectHeader == null) {
        break missingId;
      }

      id = R.id.insurance_select_items;
      RecyclerView insuranceSelectItems = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectItems == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by an ID lookup. findChildViewById checks
      // descendants only and would not return the root, so the wrapper can never be reported as
      // missing.
      ConstraintLayout insuranceSelectionWrapper = (ConstraintLayout) rootView;

      // rootView is cast a second time for the root field, so both fields hold one view. If that
      // view is not a ConstraintLayout, the cast above has already thrown.
      return new ScreenInsuranceSelection2Binding((ConstraintLayout) rootView, insuranceSelectHeader, insuranceSelectItems, insuranceSelectionWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
