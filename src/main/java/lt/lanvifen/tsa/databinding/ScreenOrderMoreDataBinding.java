/*
 * Binds the screen_order_more_data layout: a ConstraintLayout root with a ComposeView message
 * holder, a MainHeader, a PhoneSelectionSpinner, a ResultView, a TabLayout and a TabularViewPager.
 * inflate creates the view hierarchy and defers to bind. bind resolves the six ids one by one and
 * builds the binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.pildyk.TabularViewPager;

public final class ScreenOrderMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView that hosts Compose content inside this view-based layout; the binding only holds
   * the reference and sets no content.
   */
  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader omdHeader;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabularViewPager viewPager;

  private ScreenOrderMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader omdHeader,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull ResultView resultView,
      @NonNull TabLayout tabLayout, @NonNull TabularViewPager viewPager) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.omdHeader = omdHeader;
    this.phoneSelectionView = phoneSelectionView;
    this.resultView = resultView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOrderMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root rather than parent; the
    // optional attach below then uses the layout params that parent produced.
    View root = inflater.inflate(R.layout.screen_order_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOrderMoreDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.compose_global_message_holder;
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.omd_header;
      MainHeader omdHeader = ViewBindings.findChildViewById(rootView, id);
      if (omdHeader == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      // result_view is also looked up by the onboarding-success and order-plan bindings; each
      // binding searches only its own rootView, so the shared id does not mix screens.
      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TabularViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six lookups have passed; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ScreenOrderMoreDataBinding((ConstraintLayout) rootView,
          composeGlobalMessageHolder, omdHeader, phoneSelectionView, resultView, tabLayout,
          viewPager);
    }
    // id still holds the value set just before the failed lookup; for example, R.id.tab_layout
    // when the tab layout is absent, which gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
