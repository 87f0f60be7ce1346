/*
 * Binds the other_buckets_element layout: inflate builds the tree and hands its root to bind,
 * which finds the divider and the two side containers by id and wraps them with the root. The root
 * must be a LinearLayout, and any missing child stops bind with a NullPointerException naming its
 * resource.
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

import lt.lanvifen.tsa.R;

public final class OtherBucketsElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout otherBucketLeft;

  @NonNull
  public final LinearLayout otherBucketRight;

  /**
   * Set to the root view itself rather than found by id, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout otherBucketsElement;

  private OtherBucketsElementBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull LinearLayout otherBucketLeft, @NonNull LinearLayout otherBucketRight,
      @NonNull LinearLayout otherBucketsElement) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.otherBucketLeft = otherBucketLeft;
    this.otherBucketRight = otherBucketRight;
    this.otherBucketsElement = otherBucketsElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherBucketsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBucketsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while keeping the return
    // value the inflated root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.other_buckets_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBucketsElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run divider_bottom, then other_bucket_left, then other_bucket_right; if the left and
    // right containers are both absent, only other_bucket_left is reported.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.other_bucket_left;
      LinearLayout otherBucketLeft = ViewBindings.findChildViewById(rootView, id);
      if (otherBucketLeft == null) {
        break missingId;
      }

      id = R.id.other_bucket_right;
      LinearLayout otherBucketRight = ViewBindings.findChildViewById(rootView, id);
      if (otherBucketRight == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, but only once all three
      // children have been found.
      LinearLayout otherBucketsElement = (LinearLayout) rootView;

      return new OtherBucketsElementBinding((LinearLayout) rootView, dividerBottom,
          otherBucketLeft, otherBucketRight, otherBucketsElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
