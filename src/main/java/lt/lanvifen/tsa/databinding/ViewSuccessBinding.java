/*
 * Holds typed references to the fourteen child views of the view_success layout under a
 * FrameLayout root, so callers reach them without repeated lookups. Either inflate method builds
 * the layout and hands the root to bind, which resolves every child by ID in a fixed order and
 * passes them all to the private constructor. bind can also be called directly on a view that is
 * already inflated. No instance exists unless every child was found, so each public field is
 * non-null, and because the fields are final the references never change after construction.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout so callers
   * get the concrete type rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout animationContainer;

  @NonNull
  public final TsaButton buttonAction;

  @NonNull
  public final TsaButton buttonClose;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * The loading, success, stop-clock and error animations are four separate LottieAnimationView
   * instances, each resolved from its own ID.
   */
  @NonNull
  public final LottieAnimationView errorAnimation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout infoHolderResultView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout shakeToReportInfoHolder;

  @NonNull
  public final TextView shakeToReportInfoText;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final LottieAnimationView successStopClockAnimation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the view tree.
   */
  private ViewSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout animationContainer, @NonNull TsaButton buttonAction,
      @NonNull TsaButton buttonClose, @NonNull LinearLayout buttonsContainer,
      @NonNull LottieAnimationView errorAnimation, @NonNull Guideline guideline,
      @NonNull LinearLayout infoHolderResultView, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LinearLayout shakeToReportInfoHolder, @NonNull TextView shakeToReportInfoText,
      @NonNull LottieAnimationView successAnimation,
      @NonNull LottieAnimationView successStopClockAnimation, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.buttonsContainer = buttonsContainer;
    this.errorAnimation = errorAnimation;
    this.guideline = guideline;
    this.infoHolderResultView = infoHolderResultView;
    this.loadingAnimation = loadingAnimation;
    this.shakeToReportInfoHolder = shakeToReportInfoHolder;
    this.shakeToReportInfoText = shakeToReportInfoText;
    this.successAnimation = successAnimation;
    this.successStopClockAnimation = successStopClockAnimation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand if requested, so
   * the returned root is the layout's own FrameLayout rather than the parent. A non-null parent is
   * needed when attachToParent is true, otherwise the addView call throws NullPointerException.
   */
  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. Throws ClassCastException if rootView
   * is not a FrameLayout or if a found view is not of its field's declared type.
   */
  @NonNull
  public static ViewSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup. Breaking out at the first null skips the remaining
      // lookups and the constructor, so later IDs are never checked once one is missing.
      id = R.id.animation_container;
      ConstraintLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.button_action;
      TsaButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_close;
      TsaButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.error_animation;
      LottieAnimationView errorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_holder_result_view;
      LinearLayout infoHolderResultView = ViewBindings.findChildViewById(rootView, id);
      if (infoHolderResultView == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.shake_to_report_info_holder;
      LinearLayout shakeToReportInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (shakeToReportInfoHolder == null) {
        break missingId;
      }

      id = R.id.shake_to_report_info_text;
      TextView shakeToReportInfoText = ViewBindings.findChildViewById(rootView, id);
      if (shakeToReportInfoText == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.success_stop_clock_animation;
      LottieAnimationView successStopClockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successStopClockAnimation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast happens here, after the
      // children have been checked.
      return new ViewSuccessBinding((FrameLayout) rootView, animationContainer, buttonAction,
          buttonClose, buttonsContainer, errorAnimation, guideline, infoHolderResultView,
          loadingAnimation, shakeToReportInfoHolder, shakeToReportInfoText, successAnimation,
          successStopClockAnimation, tvMessage, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_message is
    // absent, the twelve earlier lookups succeed, id holds R.id.tv_message, and the exception text
    // ends with a name of the form package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
