/*
 * Gives typed access to the activity_update layout: an error animation, an update button and the
 * root ConstraintLayout. inflate creates the views and passes the root to bind. bind finds the
 * animation and then the button by ID and builds the binding. The first view not found ends the
 * search and is reported by resource name in a NullPointerException.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final TsaButton buttonUpdate;

  /**
   * Holds the same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationError, @NonNull TsaButton buttonUpdate,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.animationError = animationError;
    this.buttonUpdate = buttonUpdate;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only provides layout parameters, and
    // the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; for
    // example, a missing button leaves id equal to R.id.button_update.
    missingId: {
      id = R.id.animation_error;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.button_update;
      TsaButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      // No lookup is done for the container, so it can never cause the missing-ID error; a root of
      // the wrong type fails with a ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityUpdateBinding((ConstraintLayout) rootView, animationError, buttonUpdate,
          container);
    }
    // The resource name, not the raw integer, goes into the exception message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
