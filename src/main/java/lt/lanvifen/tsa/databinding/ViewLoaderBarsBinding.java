/*
 * Binds a ConstraintLayout-rooted loader layout to three LottieAnimationView fields: start, middle
 * and end. inflate creates the tree and hands it to bind. bind looks up all three animations by
 * id, returns a binding holding them and the root, and throws naming the first absent id if any
 * lookup fails.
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

/**
 * Instances exist only after all three animation lookups have succeeded.
 */
public final class ViewLoaderBarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationEnd;

  @NonNull
  public final LottieAnimationView animationMiddle;

  @NonNull
  public final LottieAnimationView animationStart;

  private ViewLoaderBarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationEnd, @NonNull LottieAnimationView animationMiddle,
      @NonNull LottieAnimationView animationStart) {
    this.rootView = rootView;
    this.animationEnd = animationEnd;
    this.animationMiddle = animationMiddle;
    this.animationStart = animationStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens afterwards when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_loader_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups run end, middle, start. For example, if only animation_start is missing, the
    // first two succeed and the error names animation_start.
    missingId: {
      id = R.id.animation_end;
      LottieAnimationView animationEnd = ViewBindings.findChildViewById(rootView, id);
      if (animationEnd == null) {
        break missingId;
      }

      id = R.id.animation_middle;
      LottieAnimationView animationMiddle = ViewBindings.findChildViewById(rootView, id);
      if (animationMiddle == null) {
        break missingId;
      }

      id = R.id.animation_start;
      LottieAnimationView animationStart = ViewBindings.findChildViewById(rootView, id);
      if (animationStart == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type is reported as a
      // ClassCastException after all three lookups have passed.
      return new ViewLoaderBarsBinding((ConstraintLayout) rootView, animationEnd, animationMiddle,
          animationStart);
    }
    // id is left at the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
