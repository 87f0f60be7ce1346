/*
 * Holds typed references to the views of the fragment_email_change layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout without attaching it during inflation and
 * then call bind. bind looks up twelve child views by id in a fixed order. The first absent id
 * makes bind throw a NullPointerException that names it. A successful bind yields an object whose
 * final fields are all non-null, and getRoot returns the ScrollView it was given.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.email_change.InformationPanel;

public final class FragmentEmailChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * businessDescriptionContainer and middleContainer are both LinearLayouts with separate ids;
   * bind requires each of them although they only group other views.
   */
  @NonNull
  public final LinearLayout businessDescriptionContainer;

  /**
   * closeButton and confirmButton share a type but are found by different ids, so each must exist
   * on its own.
   */
  @NonNull
  public final TsaButton closeButton;

  @NonNull
  public final TsaButton confirmButton;

  /**
   * The text field and its TextInputLayout wrapper are looked up separately, so the layout must
   * give both an id.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView errorTextEmail;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final InformationPanel informationPanel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final TextView screenSubtitle;

  @NonNull
  public final TextView screenTitle;

  private FragmentEmailChangeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout businessDescriptionContainer, @NonNull TsaButton closeButton,
      @NonNull TsaButton confirmButton, @NonNull EditText editTextEmail,
      @NonNull TextInputLayout emailInput, @NonNull TextView errorTextEmail,
      @NonNull MainHeader header, @NonNull InformationPanel informationPanel,
      @NonNull ImageView logo, @NonNull LinearLayout middleContainer,
      @NonNull TextView screenSubtitle, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.businessDescriptionContainer = businessDescriptionContainer;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.editTextEmail = editTextEmail;
    this.emailInput = emailInput;
    this.errorTextEmail = errorTextEmail;
    this.header = header;
    this.informationPanel = informationPanel;
    this.logo = logo;
    this.middleContainer = middleContainer;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow this order. If business_description_container exists but close_button
      // does not, id holds R.id.close_button at the break, so the message names close_button even
      // if later ids are missing too.
      id = R.id.business_description_container;
      LinearLayout businessDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      TsaButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TsaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      // The lookup casts to the declared type, so an id that belongs to a view of another class
      // throws ClassCastException instead of returning null.
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_text_email;
      TextView errorTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorTextEmail == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information_panel;
      InformationPanel informationPanel = ViewBindings.findChildViewById(rootView, id);
      if (informationPanel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.screen_subtitle;
      TextView screenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubtitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException rather than the missing-view error.
      return new FragmentEmailChangeBinding((ScrollView) rootView, businessDescriptionContainer,
          closeButton, confirmButton, editTextEmail, emailInput, errorTextEmail, header,
          informationPanel, logo, middleContainer, screenSubtitle, screenTitle);
    }
    // Converts the id left at the break into its package:id/name string, for example one ending in
    // id/close_button, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
