/*
 * Holds typed references to the views of the fragment_add_services_puk layout, whose root is a
 * FrameLayout. A caller can get an instance in two ways: through either inflate overload, both of
 * which end in bind, or by passing an already inflated root straight to bind. bind looks up ten
 * child views by id in a fixed order and builds the object only once every one is found. The first
 * absent id aborts with a NullPointerException that names it. Once built, every field is final and
 * non-null, so callers use them without checks.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * The constructor is private, so bind is the only way to create an instance, and getRoot hands
 * back the same FrameLayout that was passed to bind.
 */
public final class FragmentAddServicesPukBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TsaButton confirmButton;

  /**
   * Barrier and Guideline only position other views, yet bind still requires both, so a layout
   * without either id makes bind throw.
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
  public final ResultView resultView;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentAddServicesPukBinding(@NonNull FrameLayout rootView, @NonNull EditText codeInput,
      @NonNull TextInputLayout codeInputLayout, @NonNull TsaButton confirmButton,
      @NonNull Barrier errorCodeLengthBarrier, @NonNull TextView errorText,
      @NonNull Guideline guideline3, @NonNull MainHeader header, @NonNull ResultView resultView,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.confirmButton = confirmButton;
    this.errorCodeLengthBarrier = errorCodeLengthBarrier;
    this.errorText = errorText;
    this.guideline3 = guideline3;
    this.header = header;
    this.resultView = resultView;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServicesPukBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServicesPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which is what
    // bind needs; with true it would return the parent instead. parent is still passed so the
    // root's layout params suit it. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_services_puk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServicesPukBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error. If code_input exists but code_input_layout does not,
      // the break leaves id at R.id.code_input_layout, and that id is reported even when later
      // views are missing too.
      id = R.id.code_input;
      // The result is cast to the declared type, so an id that belongs to a view of another class
      // throws ClassCastException rather than yielding null.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_layout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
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

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAddServicesPukBinding((FrameLayout) rootView, codeInput, codeInputLayout,
          confirmButton, errorCodeLengthBarrier, errorText, guideline3, header, resultView,
          screenDescription, screenTitle);
    }
    // Turns the numeric id into its package:id/name string so the message is readable, for example
    // one ending in id/code_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
