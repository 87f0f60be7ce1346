/*
 * Binds the manual login layout, rooted in a FrameLayout, to typed fields for the login and
 * register buttons, logo, scroll views, guidelines and loading view. inflate builds the tree and
 * hands it to bind. bind looks up each child by id, returns a binding only when all are present,
 * and otherwise throws naming the first absent id. Two similar-looking fields differ: layout is
 * the root itself, while container is a ConstraintLayout found below it.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.common.views.TsaButton;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it does so only
 * after every lookup has succeeded.
 */
public final class ViewManualLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is found by the container id under the root and is not the root; the root is exposed
   * as layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline8h;

  @NonNull
  public final Guideline guideline98h;

  /**
   * This is the same object as rootView and getRoot, filled by the cast in bind.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TsaButton loginButton;

  @NonNull
  public final LinearLayout loginButtonContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TsaButton registerButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewWrapper;

  @NonNull
  public final Tele2Loading tele2Loading;

  private ViewManualLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline8h,
      @NonNull Guideline guideline98h, @NonNull FrameLayout layout, @NonNull TsaButton loginButton,
      @NonNull LinearLayout loginButtonContainer, @NonNull ImageView logo,
      @NonNull TsaButton registerButton, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout scrollViewWrapper, @NonNull Tele2Loading tele2Loading) {
    this.rootView = rootView;
    this.container = container;
    this.guideline8h = guideline8h;
    this.guideline98h = guideline98h;
    this.layout = layout;
    this.loginButton = loginButton;
    this.loginButtonContainer = loginButtonContainer;
    this.logo = logo;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
    this.scrollViewWrapper = scrollViewWrapper;
    this.tele2Loading = tele2Loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManualLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManualLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root comes back for bind, and the parent
    // only supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_manual_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManualLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups follow a fixed order, and the first null breaks out, so only one id is reported.
    // For example, if logo and tele2_loading are both absent, the error names logo.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_8h;
      Guideline guideline8h = ViewBindings.findChildViewById(rootView, id);
      if (guideline8h == null) {
        break missingId;
      }

      id = R.id.guideline_98h;
      Guideline guideline98h = ViewBindings.findChildViewById(rootView, id);
      if (guideline98h == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a FrameLayout, a ClassCastException
      // is thrown here, before login_button and the later ids are checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.login_button;
      TsaButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_container;
      LinearLayout loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.register_button;
      TsaButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The ids scrollView and scrollView_wrapper mix cases, so changing the layout means keeping
      // these exact resource names.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView_wrapper;
      ConstraintLayout scrollViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWrapper == null) {
        break missingId;
      }

      id = R.id.tele2_loading;
      Tele2Loading tele2Loading = ViewBindings.findChildViewById(rootView, id);
      if (tele2Loading == null) {
        break missingId;
      }

      // The root fills both rootView and layout, while container is the separately found child.
      return new ViewManualLoginBinding((FrameLayout) rootView, container, guideline8h,
          guideline98h, layout, loginButton, loginButtonContainer, logo, registerButton,
          scrollView, scrollViewWrapper, tele2Loading);
    }
    // A break is the only path here, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
