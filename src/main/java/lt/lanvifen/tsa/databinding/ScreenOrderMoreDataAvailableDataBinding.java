/*
 * Gives typed access to the fourteen required child views of the
 * screen_order_more_data_available_data layout, whose root is a ConstraintLayout. It shares the
 * info container, price text, toggle, shimmer skeleton and SpringView ids with the active-data
 * binding and adds its own omd_recycler. It also holds a buckets container, a no-buckets
 * container, a no-data image and text, an order button, and a slave-number holder, icon and text.
 * inflate produces the view and passes it to bind, which resolves every id before calling the
 * private constructor, so a returned binding has no null fields.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.T2ToggleButton;

public final class ScreenOrderMoreDataAvailableDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bucketsContainer;

  @NonNull
  public final ConstraintLayout noBucketsContainer;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final TextView omdButtonOrderData;

  @NonNull
  public final ConstraintLayout omdInfoContainer;

  @NonNull
  public final TextView omdInfoDescriptionPrice;

  @NonNull
  public final T2ToggleButton omdInfoDescriptionToggle;

  @NonNull
  public final RecyclerView omdRecycler;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final ConstraintLayout slaveNumberInfoHolder;

  @NonNull
  public final ImageView slaveNumberInfoIcon;

  @NonNull
  public final TextView slaveNumberInfoText;

  @NonNull
  public final SpringView springView;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * arguments follow the same order as the lookups.
   */
  private ScreenOrderMoreDataAvailableDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bucketsContainer, @NonNull ConstraintLayout noBucketsContainer,
      @NonNull ImageView noDataImage, @NonNull AppCompatTextView noDataText,
      @NonNull TextView omdButtonOrderData, @NonNull ConstraintLayout omdInfoContainer,
      @NonNull TextView omdInfoDescriptionPrice, @NonNull T2ToggleButton omdInfoDescriptionToggle,
      @NonNull RecyclerView omdRecycler, @NonNull ShimmerFrameLayout skeletonContainer,
      @NonNull ConstraintLayout slaveNumberInfoHolder, @NonNull ImageView slaveNumberInfoIcon,
      @NonNull TextView slaveNumberInfoText, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.bucketsContainer = bucketsContainer;
    this.noBucketsContainer = noBucketsContainer;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.omdButtonOrderData = omdButtonOrderData;
    this.omdInfoContainer = omdInfoContainer;
    this.omdInfoDescriptionPrice = omdInfoDescriptionPrice;
    this.omdInfoDescriptionToggle = omdInfoDescriptionToggle;
    this.omdRecycler = omdRecycler;
    this.skeletonContainer = skeletonContainer;
    this.slaveNumberInfoHolder = slaveNumberInfoHolder;
    this.slaveNumberInfoIcon = slaveNumberInfoIcon;
    this.slaveNumberInfoText = slaveNumberInfoText;
    this.springView = springView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached to any
   * view.
   */
  @NonNull
  public static ScreenOrderMoreDataAvailableDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderMoreDataAvailableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.screen_order_more_data_available_data, parent, false);
    // Attaching happens here, after inflation and before binding; with attachToParent true, a null
    // parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the fourteen ids is checked in order, and the first one not found under rootView ends
   * the search, so a layout lacking several views reports only the earliest; for example, a layout
   * lacking both no_data_text and spring_view reports no_data_text.
   */
  @NonNull
  public static ScreenOrderMoreDataAvailableDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.buckets_container;
      ConstraintLayout bucketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bucketsContainer == null) {
        break missingId;
      }

      id = R.id.no_buckets_container;
      ConstraintLayout noBucketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noBucketsContainer == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.omd_button_order_data;
      TextView omdButtonOrderData = ViewBindings.findChildViewById(rootView, id);
      if (omdButtonOrderData == null) {
        break missingId;
      }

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

      id = R.id.omd_recycler;
      RecyclerView omdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (omdRecycler == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.slave_number_info_holder;
      ConstraintLayout slaveNumberInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoHolder == null) {
        break missingId;
      }

      id = R.id.slave_number_info_icon;
      ImageView slaveNumberInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoIcon == null) {
        break missingId;
      }

      id = R.id.slave_number_info_text;
      TextView slaveNumberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumberInfoText == null) {
        break missingId;
      }

      // spring_view is checked last, so its absence is reported only when all thirteen earlier
      // views exist.
      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then requires the root itself
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ScreenOrderMoreDataAvailableDataBinding((ConstraintLayout) rootView,
          bucketsContainer, noBucketsContainer, noDataImage, noDataText, omdButtonOrderData,
          omdInfoContainer, omdInfoDescriptionPrice, omdInfoDescriptionToggle, omdRecycler,
          skeletonContainer, slaveNumberInfoHolder, slaveNumberInfoIcon, slaveNumberInfoText,
          springView);
    }
    // getResourceName turns the remembered id into its full package:type/entry resource name, so
    // the exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
