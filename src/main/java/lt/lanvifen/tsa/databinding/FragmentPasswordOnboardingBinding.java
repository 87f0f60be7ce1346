/*
 * Gives typed access to the views of the fragment_password_onboarding layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout unattached, optionally add it to a parent
 * by hand, and pass the new root to bind. bind looks up all 11 child IDs in alphabetical order of
 * their names and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.email_change.InformationPanel;

public final class FragmentPasswordOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final InformationPanel informationPanel;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final ImageView logo;

  /**
   * The EditText fields and their TextInputLayout fields are found as separate IDs. Whether each
   * input actually sits inside its matching layout is not checked here.
   */
  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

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
   * Stores the references without checking them; bind guarantees that none is null.
   */
  private FragmentPasswordOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull MainHeader header, @NonNull InformationPanel informationPanel,
      @NonNull LinearLayout inputsContainer, @NonNull ImageView logo,
      @NonNull EditText newPasswordInput, @NonNull TextInputLayout newPasswordLayout,
      @NonNull EditText repeatPasswordInput, @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull ResultView resultView, @NonNull TsaButton saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.informationPanel = informationPanel;
    this.inputsContainer = inputsContainer;
    this.logo = logo;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.repeatPasswordInput = repeatPasswordInput;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.resultView = resultView;
    this.saveButton = saveButton;
    this.title = title;
  }

  /**
   * Returns the root as a ScrollView, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the ScrollView itself as the returned view, which bind needs for
    // its cast. LayoutInflater would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.fragment_password_onboarding, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break the exception can name exactly the
    // lookup that failed. For example, if only logo is missing, the report names logo.
    int id;
    missingId: {
      id = R.id.header;
      // Only descendants of rootView are searched, and a missing ID yields null instead of
      // throwing.
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information_panel;
      InformationPanel informationPanel = ViewBindings.findChildViewById(rootView, id);
      if (informationPanel == null) {
        break missingId;
      }

      id = R.id.inputs_container;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      // Runs only when all 11 views exist. The cast throws ClassCastException if the given root is
      // not a ScrollView.
      return new FragmentPasswordOnboardingBinding((ScrollView) rootView, header, informationPanel,
          inputsContainer, logo, newPasswordInput, newPasswordLayout, repeatPasswordInput,
          repeatPasswordLayout, resultView, saveButton, title);
    }
    // Converts the failed ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
