/*
 * Binds the view_input_dialog layout under a ConstraintLayout root. It covers title and subtitle
 * text views, an EditText, a TextInputLayout, a LinearLayout buttons container and two TsaButton
 * children named yes and no. inflate creates the layout and passes it to bind, which looks up the
 * seven ids in a fixed order and throws an exception naming the first one missing. The binding
 * only holds references; reading input and handling clicks happen outside it.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found by its own id, separately from phoneNumberInput; neither reference is taken from the
   * other.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TsaButton no;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final TsaButton yes;

  private ViewInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView dialogSubtitle,
      @NonNull TextView dialogTitle, @NonNull EditText inputField, @NonNull TsaButton no,
      @NonNull TextInputLayout phoneNumberInput, @NonNull TsaButton yes) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.inputField = inputField;
    this.no = no;
    this.phoneNumberInput = phoneNumberInput;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so a null result breaks out of missingId with the failing
   * id kept. For example, if only yes is absent, the first six lookups succeed and the exception
   * names yes.
   */
  @NonNull
  public static ViewInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.no;
      TsaButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      // The generic lookup is cast to TextInputLayout on assignment, so a view of another class
      // with this id throws ClassCastException instead of reaching the missing-id message.
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.yes;
      TsaButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires a ConstraintLayout.
      return new ViewInputDialogBinding((ConstraintLayout) rootView, buttonsContainer,
          dialogSubtitle, dialogTitle, inputField, no, phoneNumberInput, yes);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
