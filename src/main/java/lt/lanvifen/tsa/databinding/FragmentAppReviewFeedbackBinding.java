/*
 * Holds typed references to the views of the fragment_app_review_feedback layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up nine children by id in order and stops at the
 * first missing one with a NullPointerException that names it. reviewContentWrapper is not looked
 * up: it is the root itself. After construction all fields are final and non-null.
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
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.common.views.TsaEditText;

public final class FragmentAppReviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TsaButton reviewButtonClose;

  @NonNull
  public final TsaButton reviewButtonSend;

  @NonNull
  public final TextView reviewCharCount;

  @NonNull
  public final ImageView reviewClose;

  /**
   * This is the same object as rootView and as the value getRoot returns, so a change made through
   * either reference affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout reviewContentWrapper;

  @NonNull
  public final TsaEditText reviewEditText;

  @NonNull
  public final TextView reviewHeader;

  @NonNull
  public final TextView reviewInfo;

  /**
   * Private, so bind is the only caller; it passes the root twice, once as rootView and once as
   * reviewContentWrapper.
   */
  private FragmentAppReviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ResultView resultView,
      @NonNull TsaButton reviewButtonClose, @NonNull TsaButton reviewButtonSend,
      @NonNull TextView reviewCharCount, @NonNull ImageView reviewClose,
      @NonNull ConstraintLayout reviewContentWrapper, @NonNull TsaEditText reviewEditText,
      @NonNull TextView reviewHeader, @NonNull TextView reviewInfo) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.resultView = resultView;
    this.reviewButtonClose = reviewButtonClose;
    this.reviewButtonSend = reviewButtonSend;
    this.reviewCharCount = reviewCharCount;
    this.reviewClose = reviewClose;
    this.reviewContentWrapper = reviewContentWrapper;
    this.reviewEditText = reviewEditText;
    this.reviewHeader = reviewHeader;
    this.reviewInfo = reviewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_review_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. If guideline3 exists but result_view does not, id holds
      // R.id.result_view at the break, and that name appears in the exception.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.review_button_close;
      TsaButton reviewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonClose == null) {
        break missingId;
      }

      id = R.id.review_button_send;
      TsaButton reviewButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonSend == null) {
        break missingId;
      }

      id = R.id.review_char_count;
      TextView reviewCharCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCharCount == null) {
        break missingId;
      }

      id = R.id.review_close;
      ImageView reviewClose = ViewBindings.findChildViewById(rootView, id);
      if (reviewClose == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out and leaves id unchanged. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, before
      // review_edit_text and the later views are even checked.
      ConstraintLayout reviewContentWrapper = (ConstraintLayout) rootView;

      id = R.id.review_edit_text;
      TsaEditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.review_header;
      TextView reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      id = R.id.review_info;
      TextView reviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfo == null) {
        break missingId;
      }

      return new FragmentAppReviewFeedbackBinding((ConstraintLayout) rootView, guideline3,
          resultView, reviewButtonClose, reviewButtonSend, reviewCharCount, reviewClose,
          reviewContentWrapper, reviewEditText, reviewHeader, reviewInfo);
    }
    // Resolves the id that was left at the break into its resource name for the message, for
    // example one ending in id/result_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
