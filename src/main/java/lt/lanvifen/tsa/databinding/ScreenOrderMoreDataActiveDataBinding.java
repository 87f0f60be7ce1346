/*
 * Holds typed references to the six required views of the screen_order_more_data_active_data
 * layout under a ConstraintLayout root: an info container, a price text, a T2ToggleButton, a
 * RecyclerView, a ShimmerFrameLayout and a SpringView. Callers get a binding through inflate or
 * bind, and both end in bind. bind looks up each view by id in declaration order and builds the
 * binding only when all are found. The fields are final and set once in the private constructor,
 * so a binding's references never change after bind returns.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.T2ToggleButton;

public final class ScreenOrderMoreDataActiveDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout omdInfoContainer;

  @NonNull
  public final TextView omdInfoDescriptionPrice;

  @NonNull
  public final T2ToggleButton omdInfoDescriptionToggle;

  @NonNull
  public final RecyclerView recyclerViewActiveData;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final SpringView springView;

  private ScreenOrderMoreDataActiveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout omdInfoContainer, @NonNull TextView omdInfoDescriptionPrice,
      @NonNull T2ToggleButton omdInfoDescriptionToggle,
      @NonNull RecyclerView recyclerViewActiveData,
      @NonNull ShimmerFrameLayout skeletonContainer, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.omdInfoContainer = omdInfoContainer;
    this.omdInfoDescriptionPrice = omdInfoDescriptionPrice;
    this.omdInfoDescriptionToggle = omdInfoDescriptionToggle;
    this.recyclerViewActiveData = recyclerViewActiveData;
    this.skeletonContainer = skeletonContainer;
    this.springView = springView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOrderMoreDataActiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderMoreDataActiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while the returned view
    // stays the layout root, which bind needs; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.screen_order_more_data_active_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first missing view, so only that one is
   * reported; for example, if the first five are found but spring_view is not, id is left at
   * R.id.spring_view and the message ends with that view's resource name, such as
   * ...:id/spring_view.
   */
  @NonNull
  public static ScreenOrderMoreDataActiveDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.omd_info_container;
      ConstraintLayout omdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (omdInfoContainer == null) {
        break missingId;
      }

      id = R.id.omd_info_description_price;
      TextView omdInfoDescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (omdInfoDescriptionPrice == null) {
        break missingId;
      }

      id = R.id.omd_info_description_toggle;
      T2ToggleButton omdInfoDescriptionToggle = ViewBindings.findChildViewById(rootView, id);
      if (omdInfoDescriptionToggle == null) {
        break missingId;
      }

      id = R.id.recycler_view_active_data;
      RecyclerView recyclerViewActiveData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActiveData == null) {
        break missingId;
      }

      // The skeleton_container and spring_view id constants are also used by other bindings in
      // this package; the search covers only this rootView, so views of other screens never match.
      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      return new ScreenOrderMoreDataActiveDataBinding((ConstraintLayout) rootView,
          omdInfoContainer, omdInfoDescriptionPrice, omdInfoDescriptionToggle,
          recyclerViewActiveData, skeletonContainer, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
