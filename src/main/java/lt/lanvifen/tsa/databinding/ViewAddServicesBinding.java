/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing its
 * header, description and two buttons. There is no standalone root: the parent itself is bound,
 * searched for the children, and returned by getRoot.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewAddServicesBinding implements ViewBinding {
  /**
   * The caller's parent rather than a view created from this layout, so it may also hold children
   * not bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TsaButton addMSignatureButton;

  @NonNull
  public final TsaButton addPhoneNumberButton;

  @NonNull
  public final TextView addServicesDescription;

  @NonNull
  public final TextView addServicesHeader;

  private ViewAddServicesBinding(@NonNull View rootView, @NonNull TsaButton addMSignatureButton,
      @NonNull TsaButton addPhoneNumberButton, @NonNull TextView addServicesDescription,
      @NonNull TextView addServicesHeader) {
    this.rootView = rootView;
    this.addMSignatureButton = addMSignatureButton;
    this.addPhoneNumberButton = addPhoneNumberButton;
    this.addServicesDescription = addServicesDescription;
    this.addServicesHeader = addServicesHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload requires a parent, because the layout's views go into it rather than
   * under a root of their own.
   */
  @NonNull
  public static ViewAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, failing before any inflation so a null parent
    // never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the children are added to it and
    // bind then searches parent for them.
    inflater.inflate(R.layout.view_add_services, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_m_signature_button;
      TsaButton addMSignatureButton = ViewBindings.findChildViewById(rootView, id);
      if (addMSignatureButton == null) {
        break missingId;
      }

      id = R.id.add_phone_number_button;
      TsaButton addPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.add_services_description;
      TextView addServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (addServicesDescription == null) {
        break missingId;
      }

      id = R.id.add_services_header;
      TextView addServicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (addServicesHeader == null) {
        break missingId;
      }

      // rootView stays a plain View, so unlike the other bindings no cast can fail here.
      return new ViewAddServicesBinding(rootView, addMSignatureButton, addPhoneNumberButton,
          addServicesDescription, addServicesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
