/*
 * Binds the add-services msisdn entry screen, whose root is a ScrollView. It exposes eleven
 * descendant views, among them the mdisdn input and its layout, a rules checkbox with its
 * container and text, the error text and the confirm button. inflate creates the layout and passes
 * its root to bind. bind looks each id up in a set order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id, so a returned
 * instance never has a null field.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class FragmentAddServicesMsisdnBinding implements ViewBinding {
  /**
   * getRoot returns this with its ScrollView type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TsaButton confirmButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MainHeader header;

  /**
   * Field names follow the ids mdisdn_input and mdisdn_input_layout that bind resolves.
   */
  @NonNull
  public final EditText mdisdnInput;

  @NonNull
  public final TextInputLayout mdisdnInputLayout;

  @NonNull
  public final CheckBox rulesCheckbox;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentAddServicesMsisdnBinding(@NonNull ScrollView rootView,
      @NonNull TsaButton confirmButton, @NonNull TextView errorText, @NonNull Guideline guideline,
      @NonNull MainHeader header, @NonNull EditText mdisdnInput,
      @NonNull TextInputLayout mdisdnInputLayout, @NonNull CheckBox rulesCheckbox,
      @NonNull LinearLayout rulesContainer, @NonNull TextView rulesText,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.guideline = guideline;
    this.header = header;
    this.mdisdnInput = mdisdnInput;
    this.mdisdnInputLayout = mdisdnInputLayout;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesContainer = rulesContainer;
    this.rulesText = rulesText;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServicesMsisdnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServicesMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that the ScrollView root is what gets bound. addView runs
    // only on request and throws for a null parent.
    View root = inflater.inflate(R.layout.fragment_add_services_msisdn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServicesMsisdnBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // confirm_button is checked first, so if the layout lacks several ids, the exception names
      // this one ahead of the rest.
      id = R.id.confirm_button;
      TsaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mdisdn_input;
      EditText mdisdnInput = ViewBindings.findChildViewById(rootView, id);
      if (mdisdnInput == null) {
        break missingId;
      }

      id = R.id.mdisdn_input_layout;
      TextInputLayout mdisdnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdisdnInputLayout == null) {
        break missingId;
      }

      // Assigned to CheckBox, so a view of another class under rules_checkbox fails here with a
      // ClassCastException instead of reaching the null check.
      id = R.id.rules_checkbox;
      CheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.rules_container;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.rules_text;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.screen_description;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // After all eleven lookups succeed, the ScrollView cast of the root is the only remaining
      // point of failure.
      return new FragmentAddServicesMsisdnBinding((ScrollView) rootView, confirmButton, errorText,
          guideline, header, mdisdnInput, mdisdnInputLayout, rulesCheckbox, rulesContainer,
          rulesText, screenDescription, screenTitle);
    }
    // Example: with every view present except rules_text, id holds the rules_text id when control
    // lands here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
