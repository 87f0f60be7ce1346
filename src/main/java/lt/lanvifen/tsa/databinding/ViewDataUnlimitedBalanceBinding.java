/*
 * Binds the view_data_unlimited_balance layout to typed references: an arrow image, a Lottie
 * animation view, three text views and the ConstraintLayout root. inflate creates the layout and
 * calls bind. bind searches the five children in a fixed order, throws an exception naming the
 * first id it cannot find, and otherwise wraps them. The root doubles as unlimitedContainer, so
 * getRoot and that field return one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.lanvifen.tsa.R;

public final class ViewDataUnlimitedBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Held as a reference only; nothing here starts or configures its animation.
   */
  @NonNull
  public final LottieAnimationView infinityLoop;

  @NonNull
  public final TextView textRemainingRoamingDataUnlimited;

  @NonNull
  public final TextView textRemainingUnits;

  @NonNull
  public final TextView title;

  /**
   * Not a child: bind assigns the root itself to this field, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout unlimitedContainer;

  private ViewDataUnlimitedBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull LottieAnimationView infinityLoop,
      @NonNull TextView textRemainingRoamingDataUnlimited,
      @NonNull TextView textRemainingUnits, @NonNull TextView title,
      @NonNull ConstraintLayout unlimitedContainer) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.infinityLoop = infinityLoop;
    this.textRemainingRoamingDataUnlimited = textRemainingRoamingDataUnlimited;
    this.textRemainingUnits = textRemainingUnits;
    this.title = title;
    this.unlimitedContainer = unlimitedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataUnlimitedBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout parameters. When attachToParent
   * is true, addView attaches the root, which needs a non-null parent.
   */
  @NonNull
  public static ViewDataUnlimitedBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_data_unlimited_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so a null result, which breaks out of missingId,
   * leaves the failing id for the message. With image_view_arrow and infinity_loop present but
   * text_remaining_roaming_data_unlimited absent, the third lookup breaks and the last two are
   * skipped.
   */
  @NonNull
  public static ViewDataUnlimitedBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.infinity_loop;
      // findChildViewById is generic, so the result is cast to LottieAnimationView on assignment.
      // A view with this id but another class throws ClassCastException rather than breaking out.
      LottieAnimationView infinityLoop = ViewBindings.findChildViewById(rootView, id);
      if (infinityLoop == null) {
        break missingId;
      }

      id = R.id.text_remaining_roaming_data_unlimited;
      TextView textRemainingRoamingDataUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingRoamingDataUnlimited == null) {
        break missingId;
      }

      id = R.id.text_remaining_units;
      TextView textRemainingUnits = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingUnits == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout unlimitedContainer = (ConstraintLayout) rootView;

      return new ViewDataUnlimitedBalanceBinding((ConstraintLayout) rootView, imageViewArrow,
          infinityLoop, textRemainingRoamingDataUnlimited, textRemainingUnits, title,
          unlimitedContainer);
    }
    // Resolves the id left by the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
