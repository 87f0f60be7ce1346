/*
 * Binds the screen_password_change layout to typed, non-null view fields. inflate builds the tree
 * from R.layout.screen_password_change and passes the root to bind. bind finds eleven required
 * children by id, casts the root to ScrollView, and builds the binding; any missing child ends in
 * a NullPointerException that names its id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ScreenPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final LinearLayout inputsContainer;

  /**
   * Each password entry is bound twice: as an EditText input and as a Material TextInputLayout.
   * Both are found by their own ids, so the input is not reached through its layout, and both ids
   * must exist.
   */
  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final EditText repeatPasswordInput;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TsaButton saveButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null
   * there.
   */
  private ScreenPasswordChangeBinding(@NonNull ScrollView rootView, @NonNull MainHeader header,
      @NonNull LinearLayout inputsContainer, @NonNull EditText newPasswordInput,
      @NonNull TextInputLayout newPasswordLayout, @NonNull EditText oldPasswordInput,
      @NonNull TextInputLayout oldPasswordLayout, @NonNull EditText repeatPasswordInput,
      @NonNull TextInputLayout repeatPasswordLayout, @NonNull ResultView resultView,
      @NonNull TsaButton saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.inputsContainer = inputsContainer;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordLayout = oldPasswordLayout;
    this.repeatPasswordInput = repeatPasswordInput;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.resultView = resultView;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root; the
    // parent only supplies layout params. Attaching happens below by hand.
    View root = inflater.inflate(R.layout.screen_password_change, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPasswordChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run from header to title. If header and title are both missing, the message names
    // only header, because the first break ends the block.
    missingId: {
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputs_container;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeat_password_input;
      EditText repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.repeat_password_layout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TsaButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast happens only once all eleven children are found; a different root type
      // throws ClassCastException here.
      return new ScreenPasswordChangeBinding((ScrollView) rootView, header, inputsContainer,
          newPasswordInput, newPasswordLayout, oldPasswordInput, oldPasswordLayout,
          repeatPasswordInput, repeatPasswordLayout, resultView, saveButton, title);
    }
    // The id is turned into its resource name so the message says which view is absent rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
