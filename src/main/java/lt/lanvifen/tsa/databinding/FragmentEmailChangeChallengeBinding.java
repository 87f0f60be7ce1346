/*
 * Holds typed references to the fifteen child views of the fragment_email_change_challenge layout
 * and to its FrameLayout root. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every child by ID in a fixed order and throws as soon as one is
 * absent, so any binding it returns has every field set. The constructor is private, so bind is
 * the only way to get an instance, and the fields are final and never reassigned.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentEmailChangeChallengeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same object that was
   * passed to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * A ConstraintLayout Barrier is a positioning helper that draws nothing, yet it is still a
   * required lookup, so removing its ID from the layout makes bind throw.
   */
  @NonNull
  public final Barrier errorCodeLengthBarrier;

  @NonNull
  public final TextView errorText;

  /**
   * Another non-drawing ConstraintLayout helper, bound and required just like the visible views.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TsaButton sendAgainButton;

  @NonNull
  public final LinearLayout sendAgainContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null; it just stores each argument.
   */
  private FragmentEmailChangeChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull TextView codeLengthText, @NonNull TextView codeSendDescription,
      @NonNull TsaButton confirmButton, @NonNull Barrier errorCodeLengthBarrier,
      @NonNull TextView errorText, @NonNull Guideline guideline3, @NonNull MainHeader header,
      @NonNull TextView hintText, @NonNull ImageView logo, @NonNull ResultView resultView,
      @NonNull TextView screenTitle, @NonNull TsaButton sendAgainButton,
      @NonNull LinearLayout sendAgainContainer) {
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
    this.logo = logo;
    this.resultView = resultView;
    this.screenTitle = screenTitle;
    this.sendAgainButton = sendAgainButton;
    this.sendAgainContainer = sendAgainContainer;
  }

  /**
   * Returns the root stored by the constructor, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentEmailChangeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailChangeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // inflate would return the parent instead of the layout's own root, and bind would then search
    // and cast the wrong view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_email_change_challenge, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailChangeChallengeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and can
    // name the view that was not found.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out, so only the first
    // missing view in this order is reported even when several are absent. For example, if
    // code_input is found but code_input_layout is not, the break happens with id equal to
    // R.id.code_input_layout and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.code_input;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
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

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentEmailChangeChallengeBinding((FrameLayout) rootView, codeInput,
          codeInputLayout, codeLengthText, codeSendDescription, confirmButton,
          errorCodeLengthBarrier, errorText, guideline3, header, hintText, logo, resultView,
          screenTitle, sendAgainButton, sendAgainContainer);
    }
    // getResourceName gives the full name, for example "lt.lanvifen.tsa:id/code_input", so the
    // message reads "Missing required view with ID: lt.lanvifen.tsa:id/code_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
