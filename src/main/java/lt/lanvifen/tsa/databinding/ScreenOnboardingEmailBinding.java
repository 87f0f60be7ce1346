/*
 * Binds the onboarding email layout, whose root is a ScrollView holding a content container and a
 * loading view. bind finds the two children by id and creates the binding only when both exist;
 * otherwise it throws, naming the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2Loading;

public final class ScreenOnboardingEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat onboardingContentContainer;

  /**
   * Holds the same object as rootView, because bind assigns the root to this field.
   */
  @NonNull
  public final ScrollView screenContainer;

  @NonNull
  public final Tele2Loading tele2Loading;

  private ScreenOnboardingEmailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat onboardingContentContainer,
      @NonNull ScrollView screenContainer, @NonNull Tele2Loading tele2Loading) {
    this.rootView = rootView;
    this.onboardingContentContainer = onboardingContentContainer;
    this.screenContainer = screenContainer;
    this.tele2Loading = tele2Loading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOnboardingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_onboarding_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnboardingEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_content_container;
      LinearLayoutCompat onboardingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentContainer == null) {
        break missingId;
      }

      // screenContainer is the root itself, taken by a cast instead of a lookup, because
      // findChildViewById never matches the view it starts from; screenContainer and getRoot()
      // therefore return the same object.
      ScrollView screenContainer = (ScrollView) rootView;

      id = R.id.tele2_loading;
      Tele2Loading tele2Loading = ViewBindings.findChildViewById(rootView, id);
      if (tele2Loading == null) {
        break missingId;
      }

      // Both this cast and the one above need a ScrollView root; a different root type throws
      // ClassCastException at the first cast, before tele2_loading is searched.
      return new ScreenOnboardingEmailBinding((ScrollView) rootView, onboardingContentContainer,
          screenContainer, tele2Loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
