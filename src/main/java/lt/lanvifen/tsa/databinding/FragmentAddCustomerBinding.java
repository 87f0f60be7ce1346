/*
 * Binds the add-customer layout, exposing its header and AddServicesView as fields alongside the
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which requires both
 * views and throws naming the first one that is absent.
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
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.empty_account.AddServicesView;

public final class FragmentAddCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddServicesView addServicesView;

  @NonNull
  public final MainHeader header;

  private FragmentAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddServicesView addServicesView, @NonNull MainHeader header) {
    this.rootView = rootView;
    this.addServicesView = addServicesView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. The view is attached afterwards so that
    // inflate's return value stays the layout root, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.add_services_view;
      // Checked before header, so if both are missing, the error names add_services_view.
      AddServicesView addServicesView = ViewBindings.findChildViewById(rootView, id);
      if (addServicesView == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Both views are non-null at this point, but the root cast can still fail if the layout root
      // is not a ConstraintLayout.
      return new FragmentAddCustomerBinding((ConstraintLayout) rootView, addServicesView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
