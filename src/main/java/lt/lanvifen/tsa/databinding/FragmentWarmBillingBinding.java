/*
 * Binds the fragment_warm_billing layout, whose root is a LinearLayout, to 8 typed view fields.
 * Inflation always goes through bind, and bind builds the binding only after finding every child
 * ID under the root. The lookups run in alphabetical order of the ID names, from header to
 * tax_toggle_button. The first one that fails is reported as a NullPointerException carrying that
 * ID's resource name.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.T2ToggleButton;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;

public final class FragmentWarmBillingBinding implements ViewBinding {
  /**
   * The root type must match the cast in bind. noDataContainer and taxContainer are also
   * LinearLayouts, but they are found by ID and are not cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final LoaderBarsView loaderView;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final T2ToggleButton taxToggleButton;

  /**
   * Performs plain assignment without checks, which is safe to rely on only because bind has
   * confirmed every view first.
   */
  private FragmentWarmBillingBinding(@NonNull LinearLayout rootView, @NonNull MainHeader header,
      @NonNull LoaderBarsView loaderView, @NonNull LinearLayout noDataContainer,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout skeletonContainer, @NonNull LinearLayout taxContainer,
      @NonNull T2ToggleButton taxToggleButton) {
    this.rootView = rootView;
    this.header = header;
    this.loaderView = loaderView;
    this.noDataContainer = noDataContainer;
    this.phoneSelectionView = phoneSelectionView;
    this.recyclerView = recyclerView;
    this.skeletonContainer = skeletonContainer;
    this.taxContainer = taxContainer;
    this.taxToggleButton = taxToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarmBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarmBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_warm_billing, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarmBillingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block knows which one failed.
    // If both recycler_view and tax_container are absent, recycler_view is reported because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.header;
      // Searches below rootView only and returns null when nothing carries the ID.
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader_view;
      LoaderBarsView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.tax_container;
      LinearLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxContainer == null) {
        break missingId;
      }

      id = R.id.tax_toggle_button;
      T2ToggleButton taxToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (taxToggleButton == null) {
        break missingId;
      }

      // Reached only when all 8 lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentWarmBillingBinding((LinearLayout) rootView, header, loaderView,
          noDataContainer, phoneSelectionView, recyclerView, skeletonContainer, taxContainer,
          taxToggleButton);
    }
    // Turns the failing numeric ID into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
