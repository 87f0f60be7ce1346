/*
 * Binds the screen_order_plan layout, whose root is a FrameLayout rather than the ConstraintLayout
 * used by the other screen bindings in this package. It exposes thirteen required views: two
 * TsaButtons, a search image button, a number EditText, its TextInputLayout, content and no-data
 * LinearLayouts, a pick-item text, a plans FrameLayout, a RecyclerView, a ResultView, a
 * NestedScrollView and a shimmer skeleton. inflate builds the hierarchy and passes it to bind. All
 * of bind's lookups must succeed before the private constructor runs.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ScreenOrderPlanBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout root, so getRoot returns this narrower type instead
   * of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TsaButton actionButton;

  @NonNull
  public final TsaButton buttonOrdersHistory;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final LinearLayout content;

  /**
   * inputNumber and inputNumberLayout come from separate lookups and neither is derived from the
   * other, so both ids must be present in the layout.
   */
  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final LinearLayout noDataViewOrderPlan;

  @NonNull
  public final TextView pickItemText;

  @NonNull
  public final FrameLayout plansContainer;

  @NonNull
  public final RecyclerView recyclerPlans;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  /**
   * Private: only bind constructs bindings, after confirming that each argument is non-null.
   */
  private ScreenOrderPlanBinding(@NonNull FrameLayout rootView, @NonNull TsaButton actionButton,
      @NonNull TsaButton buttonOrdersHistory, @NonNull AppCompatImageButton buttonSearch,
      @NonNull LinearLayout content, @NonNull EditText inputNumber,
      @NonNull TextInputLayout inputNumberLayout, @NonNull LinearLayout noDataViewOrderPlan,
      @NonNull TextView pickItemText, @NonNull FrameLayout plansContainer,
      @NonNull RecyclerView recyclerPlans, @NonNull ResultView resultView,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout skeletonContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonOrdersHistory = buttonOrdersHistory;
    this.buttonSearch = buttonSearch;
    this.content = content;
    this.inputNumber = inputNumber;
    this.inputNumberLayout = inputNumberLayout;
    this.noDataViewOrderPlan = noDataViewOrderPlan;
    this.pickItemText = pickItemText;
    this.plansContainer = plansContainer;
    this.recyclerPlans = recyclerPlans;
    this.resultView = resultView;
    this.scrollView = scrollView;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ScreenOrderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the screen's own root, which is the view bind
    // expects; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.screen_order_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in the order below and stops at the first missing one; for instance, a
   * layout without recycler_plans leaves id at R.id.recycler_plans, and the later result_view,
   * scroll_view and skeleton_container are never checked.
   */
  @NonNull
  public static ScreenOrderPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.action_button;
      TsaButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button_orders_history;
      TsaButton buttonOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrdersHistory == null) {
        break missingId;
      }

      id = R.id.button_search;
      AppCompatImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // The id named content is looked up under rootView like the others; it is this app's
      // R.id.content, not the platform's android.R.id.content.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_number_layout;
      TextInputLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view_order_plan;
      LinearLayout noDataViewOrderPlan = ViewBindings.findChildViewById(rootView, id);
      if (noDataViewOrderPlan == null) {
        break missingId;
      }

      id = R.id.pick_item_text;
      TextView pickItemText = ViewBindings.findChildViewById(rootView, id);
      if (pickItemText == null) {
        break missingId;
      }

      id = R.id.plans_container;
      FrameLayout plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.recycler_plans;
      RecyclerView recyclerPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlans == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind is given a root of another type,
      // even when every child was found.
      return new ScreenOrderPlanBinding((FrameLayout) rootView, actionButton, buttonOrdersHistory,
          buttonSearch, content, inputNumber, inputNumberLayout, noDataViewOrderPlan, pickItemText,
          plansContainer, recyclerPlans, resultView, scrollView, skeletonContainer);
    }
    // The resource name puts a readable id in the exception message, such as one ending in
    // id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
