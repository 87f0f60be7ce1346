/*
 * Gives typed access to the buckets_container_layout layout, whose root is a ShimmerFrameLayout
 * exposed both as the root and as skeletonContainer. inflate builds the tree and hands it to bind.
 * bind looks up a top divider, the main bucket LinearLayout and an OtherBucketContainerView, in
 * that order. The first one absent is reported by resource name in a NullPointerException; the
 * root itself needs no lookup.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.features.overview.OtherBucketContainerView;

public final class BucketsContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout mainBucketContainer;

  @NonNull
  public final OtherBucketContainerView otherBucketsContainer;

  /**
   * The same object as rootView; bind assigns it from the cast root and does not search for it.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  private BucketsContainerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View dividerTop, @NonNull LinearLayout mainBucketContainer,
      @NonNull OtherBucketContainerView otherBucketsContainer,
      @NonNull ShimmerFrameLayout skeletonContainer) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.mainBucketContainer = mainBucketContainer;
    this.otherBucketsContainer = otherBucketsContainer;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BucketsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BucketsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the view is attached below only on request.
    View root = inflater.inflate(R.layout.buckets_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BucketsContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break exits, id still holds the ID of the first
    // missing view, e.g. R.id.main_bucket_container if the divider was found but the main
    // container was not.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.main_bucket_container;
      LinearLayout mainBucketContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBucketContainer == null) {
        break missingId;
      }

      id = R.id.other_buckets_container;
      OtherBucketContainerView otherBucketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherBucketsContainer == null) {
        break missingId;
      }

      // The skeleton container is the root itself, so a layout whose top view is not a
      // ShimmerFrameLayout fails here with a ClassCastException, not with the missing-ID error.
      ShimmerFrameLayout skeletonContainer = (ShimmerFrameLayout) rootView;

      return new BucketsContainerLayoutBinding((ShimmerFrameLayout) rootView, dividerTop,
          mainBucketContainer, otherBucketsContainer, skeletonContainer);
    }
    // Only reached through a break, so id always holds one of the three looked-up IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
