/*
 * Gives typed access to eight child views of the Go3 cancellation screen layout: two buttons, two
 * text views, an image, a header, a result view and a guideline. inflate builds
 * R.layout.screen_go3_cancellation, attaches it to a parent if asked, and calls bind. bind fills
 * the final fields by id lookup, or throws an exception that names the first absent view.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ScreenGo3CancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsaButton btnAction;

  @NonNull
  public final TsaButton btnNegative;

  @NonNull
  public final TextView confirmationQuestion;

  @NonNull
  public final TextView go3ServicesList;

  /**
   * A Guideline only positions other views and is not drawn, but it carries an id, so bind
   * requires it to be present like every other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final ImageView servicesImage;

  private ScreenGo3CancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsaButton btnAction, @NonNull TsaButton btnNegative,
      @NonNull TextView confirmationQuestion, @NonNull TextView go3ServicesList,
      @NonNull Guideline guideline, @NonNull MainHeader header, @NonNull ResultView resultView,
      @NonNull ImageView servicesImage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNegative = btnNegative;
    this.confirmationQuestion = confirmationQuestion;
    this.go3ServicesList = go3ServicesList;
    this.guideline = guideline;
    this.header = header;
    this.resultView = resultView;
    this.servicesImage = servicesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGo3CancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGo3CancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs. The
    // parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.screen_go3_cancellation, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGo3CancellationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // The checks run in the order btn_action to services_image. Leaving at the first null means a
    // layout missing btn_negative and header reports only btn_negative.
    missingId: {
      id = R.id.btn_action;
      TsaButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TsaButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.confirmation_question;
      TextView confirmationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (confirmationQuestion == null) {
        break missingId;
      }

      id = R.id.go3_services_list;
      TextView go3ServicesList = ViewBindings.findChildViewById(rootView, id);
      if (go3ServicesList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.services_image;
      ImageView servicesImage = ViewBindings.findChildViewById(rootView, id);
      if (servicesImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ScreenGo3CancellationBinding((ConstraintLayout) rootView, btnAction, btnNegative,
          confirmationQuestion, go3ServicesList, guideline, header, resultView, servicesImage);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
