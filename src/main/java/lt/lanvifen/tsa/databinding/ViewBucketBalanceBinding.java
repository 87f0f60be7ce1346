/*
 * Binds the bucket balance layout: a ConstraintLayout root holding two guidelines, an arrow image,
 * a Lottie animation view, six text views and a usage container. inflate builds the tree, bind
 * takes the root by cast and then looks up the eleven children in turn, and the private
 * constructor stores them. If any id is absent bind throws naming it, so no partly bound object is
 * ever returned.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ViewBucketBalanceBinding implements ViewBinding {
  /**
   * Same object as bubbleContainer; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a child, so changes made through it apply to the whole bound
   * layout.
   */
  @NonNull
  public final ConstraintLayout bubbleContainer;

  /**
   * Guidelines are views in the tree, so they are bound like any other child and must be present
   * too.
   */
  @NonNull
  public final Guideline guideline2h;

  @NonNull
  public final Guideline guideline50h;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Lottie animation view; its animation source and playback are not set by this binding.
   */
  @NonNull
  public final LottieAnimationView infinityLoop;

  @NonNull
  public final TextView textAllocated;

  @NonNull
  public final TextView textAllocatedUnits;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView textRemainingRoamingData;

  @NonNull
  public final TextView textRemainingUnits;

  @NonNull
  public final TextView textViewDataLeft;

  @NonNull
  public final LinearLayout usageView;

  private ViewBucketBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleContainer, @NonNull Guideline guideline2h,
      @NonNull Guideline guideline50h, @NonNull ImageView imageViewArrow,
      @NonNull LottieAnimationView infinityLoop, @NonNull TextView textAllocated,
      @NonNull TextView textAllocatedUnits, @NonNull TextView textRemaining,
      @NonNull TextView textRemainingRoamingData, @NonNull TextView textRemainingUnits,
      @NonNull TextView textViewDataLeft, @NonNull LinearLayout usageView) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.guideline2h = guideline2h;
    this.guideline50h = guideline50h;
    this.imageViewArrow = imageViewArrow;
    this.infinityLoop = infinityLoop;
    this.textAllocated = textAllocated;
    this.textAllocatedUnits = textAllocatedUnits;
    this.textRemaining = textRemaining;
    this.textRemainingRoamingData = textRemainingRoamingData;
    this.textRemainingUnits = textRemainingUnits;
    this.textViewDataLeft = textViewDataLeft;
    this.usageView = usageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBucketBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBucketBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, which it casts; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_bucket_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBucketBalanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root is the view passed in, so it is taken by cast instead of a lookup; this cast runs
      // before id is first assigned, so a root of the wrong type throws ClassCastException before
      // any missing-child check.
      ConstraintLayout bubbleContainer = (ConstraintLayout) rootView;

      id = R.id.guideline2h;
      Guideline guideline2h = ViewBindings.findChildViewById(rootView, id);
      if (guideline2h == null) {
        break missingId;
      }

      id = R.id.guideline50h;
      Guideline guideline50h = ViewBindings.findChildViewById(rootView, id);
      if (guideline50h == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.infinity_loop;
      LottieAnimationView infinityLoop = ViewBindings.findChildViewById(rootView, id);
      if (infinityLoop == null) {
        break missingId;
      }

      id = R.id.text_allocated;
      TextView textAllocated = ViewBindings.findChildViewById(rootView, id);
      if (textAllocated == null) {
        break missingId;
      }

      id = R.id.text_allocated_units;
      TextView textAllocatedUnits = ViewBindings.findChildViewById(rootView, id);
      if (textAllocatedUnits == null) {
        break missingId;
      }

      id = R.id.text_remaining;
      TextView textRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.text_remaining_roaming_data;
      TextView textRemainingRoamingData = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingRoamingData == null) {
        break missingId;
      }

      id = R.id.text_remaining_units;
      TextView textRemainingUnits = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingUnits == null) {
        break missingId;
      }

      id = R.id.text_view_data_left;
      TextView textViewDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataLeft == null) {
        break missingId;
      }

      id = R.id.usage_view;
      LinearLayout usageView = ViewBindings.findChildViewById(rootView, id);
      if (usageView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as bubbleContainer.
      return new ViewBucketBalanceBinding((ConstraintLayout) rootView, bubbleContainer,
          guideline2h, guideline50h, imageViewArrow, infinityLoop, textAllocated,
          textAllocatedUnits, textRemaining, textRemainingRoamingData, textRemainingUnits,
          textViewDataLeft, usageView);
    }
    // Reached only on a break; the numeric id becomes a package:type/entry name, so a missing
    // usage view yields a message ending in id/usage_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
