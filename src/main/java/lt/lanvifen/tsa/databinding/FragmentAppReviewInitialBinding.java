/*
 * Holds typed references to the views of the fragment_app_review_initial layout, whose root is a
 * ScrollView. Either inflate overload inflates the layout and then calls bind, which finds seven
 * child views by id in a fixed order. If any is absent, bind throws a NullPointerException that
 * names the first missing id. Otherwise it returns an object whose final fields are all non-null.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class FragmentAppReviewInitialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind only checks that this Lottie view exists; it does not load, start or configure an
   * animation.
   */
  @NonNull
  public final LottieAnimationView reviewAnimator;

  /**
   * The field is spelled to match the id R.id.review_button_negtive that bind looks up for it.
   */
  @NonNull
  public final TsaButton reviewButtonNegtive;

  @NonNull
  public final TsaButton reviewButtonPositive;

  @NonNull
  public final ImageView reviewClose;

  @NonNull
  public final TextView reviewCloseText;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView reviewTitle;

  private FragmentAppReviewInitialBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView reviewAnimator, @NonNull TsaButton reviewButtonNegtive,
      @NonNull TsaButton reviewButtonPositive, @NonNull ImageView reviewClose,
      @NonNull TextView reviewCloseText, @NonNull TextView reviewTextView,
      @NonNull TextView reviewTitle) {
    this.rootView = rootView;
    this.reviewAnimator = reviewAnimator;
    this.reviewButtonNegtive = reviewButtonNegtive;
    this.reviewButtonPositive = reviewButtonPositive;
    this.reviewClose = reviewClose;
    this.reviewCloseText = reviewCloseText;
    this.reviewTextView = reviewTextView;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_review_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewInitialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if review_animator is missing the error names it even when
      // other views are missing as well.
      id = R.id.review_animator;
      LottieAnimationView reviewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnimator == null) {
        break missingId;
      }

      id = R.id.review_button_negtive;
      TsaButton reviewButtonNegtive = ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonNegtive == null) {
        break missingId;
      }

      id = R.id.review_button_positive;
      TsaButton reviewButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonPositive == null) {
        break missingId;
      }

      id = R.id.review_close;
      ImageView reviewClose = ViewBindings.findChildViewById(rootView, id);
      if (reviewClose == null) {
        break missingId;
      }

      id = R.id.review_close_text;
      TextView reviewCloseText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCloseText == null) {
        break missingId;
      }

      id = R.id.review_text_view;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAppReviewInitialBinding((ScrollView) rootView, reviewAnimator,
          reviewButtonNegtive, reviewButtonPositive, reviewClose, reviewCloseText, reviewTextView,
          reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
