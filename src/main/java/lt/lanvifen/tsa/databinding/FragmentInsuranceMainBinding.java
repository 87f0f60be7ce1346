/*
 * Holds typed references to the fragment_insurance_main layout: a ConstraintLayout root with a
 * ComposeView, a header, a PhoneSelectionSpinner, a LeftRightButtonsView and a ViewPager2. inflate
 * creates the tree from that layout and passes its root to bind. bind resolves all five children
 * in a fixed order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first absent ID. The binding holds no state beyond these final
 * references.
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
import androidx.viewpager2.widget.ViewPager2;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.invoices.LeftRightButtonsView;

public final class FragmentInsuranceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; here it is bound like
   * any other required child.
   */
  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionSpinner;

  /**
   * Typed as LeftRightButtonsView, so callers get that class's API and not a TabLayout's.
   */
  @NonNull
  public final LeftRightButtonsView tabLayout;

  /**
   * No adapter is set here; bind only stores the reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once every lookup has produced a non-null view.
   */
  private FragmentInsuranceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader header,
      @NonNull PhoneSelectionSpinner phoneSelectionSpinner, @NonNull LeftRightButtonsView tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.header = header;
    this.phoneSelectionSpinner = phoneSelectionSpinner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned and passed to bind; with true,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_insurance_main, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup is still available after
    // a break.
    int id;
    missingId: {
      id = R.id.compose_global_message_holder;
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_selection_spinner;
      PhoneSelectionSpinner phoneSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LeftRightButtonsView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children exist.
      return new FragmentInsuranceMainBinding((ConstraintLayout) rootView,
          composeGlobalMessageHolder, header, phoneSelectionSpinner, tabLayout, viewPager);
    }
    // Reached only after a break. id then names the first failed lookup, for example
    // "lt.lanvifen.tsa:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
