/*
 * Binds the add-services challenge screen: a FrameLayout root holding a code input with its
 * TextInputLayout, length, hint and error texts, confirm and send-again buttons, a ResultView, and
 * two ConstraintLayout helpers. inflate builds the tree and calls bind. bind resolves fifteen ids
 * in order and either constructs the binding with all of them or throws for the first one that is
 * absent. The fields are final and public, so callers reach each view directly without further
 * lookups.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class FragmentAddServicesChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * codeInput and codeInputLayout are looked up separately, so each must carry its own id in the
   * layout.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView codeLengthText;

  @NonNull
  public final TextView codeSendDescription;

  @NonNull
  public final TsaButton confirmButton;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views. They are bound
   * like any view and are equally required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier errorCodeLengthBarrier;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TsaButton sendAgainButton;

  /**
   * Held as a LinearLayout, so the view under send_again_container must be a LinearLayout or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout sendAgainContainer;

  private FragmentAddServicesChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull TextView codeLengthText, @NonNull TextView codeSendDescription,
      @NonNull TsaButton confirmButton, @NonNull Barrier errorCodeLengthBarrier,
      @NonNull TextView errorText, @NonNull Guideline guideline3, @NonNull MainHeader header,
      @NonNull TextView hintText, @NonNull ResultView resultView,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle,
      @NonNull TsaButton sendAgainButton, @NonNull LinearLayout sendAgainContainer) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.codeLengthText = codeLengthText;
    this.codeSendDescription = codeSendDescription;
    this.confirmButton = confirmButton;
    this.errorCodeLengthBarrier = errorCodeLengthBarrier;
    this.errorText = errorText;
    this.guideline3 = guideline3;
    this.header = header;
    this.hintText = hintText;
    this.resultView = resultView;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.sendAgainButton = sendAgainButton;
    this.sendAgainContainer = sendAgainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServicesChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServicesChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent, if any, only supplying layout params. Requesting attachment
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_services_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServicesChallengeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.code_input;
      // The variable each lookup is assigned to fixes its result type, so a view of a different
      // class under this id causes a ClassCastException here rather than a null.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_layout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.code_length_text;
      TextView codeLengthText = ViewBindings.findChildViewById(rootView, id);
      if (codeLengthText == null) {
        break missingId;
      }

      id = R.id.code_send_description;
      TextView codeSendDescription = ViewBindings.findChildViewById(rootView, id);
      if (codeSendDescription == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TsaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Helpers are found by the same descendant search as ordinary views, even though the root is
      // a FrameLayout.
      id = R.id.error_code_length_barrier;
      Barrier errorCodeLengthBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeLengthBarrier == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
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

      id = R.id.send_again_button;
      TsaButton sendAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.send_again_container;
      LinearLayout sendAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainContainer == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so the FrameLayout cast of the root is the last check that
      // can fail.
      return new FragmentAddServicesChallengeBinding((FrameLayout) rootView, codeInput,
          codeInputLayout, codeLengthText, codeSendDescription, confirmButton,
          errorCodeLengthBarrier, errorText, guideline3, header, hintText, resultView,
          screenDescription, screenTitle, sendAgainButton, sendAgainContainer);
    }
    // Example: with code_input present but code_input_layout missing, id was last set to
    // code_input_layout, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
