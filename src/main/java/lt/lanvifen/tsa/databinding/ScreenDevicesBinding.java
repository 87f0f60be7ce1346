/*
 * Gives typed access to eleven child views of the devices screen layout. They mix platform
 * widgets, a ComposeView, a ShimmerFrameLayout and the app's own header, button, result and
 * phone-selection views. inflate builds R.layout.screen_devices, optionally adds it to a parent,
 * and delegates to bind. bind resolves every child by id and returns an instance only when all
 * eleven are found; otherwise it throws, naming the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;

public final class ScreenDevicesBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final ImageView devicesIcon;

  @NonNull
  public final TextView devicesOfferSubtitle;

  @NonNull
  public final TextView devicesOfferTitle;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ConstraintLayout noDevicesContainer;

  @NonNull
  public final TsaButton openLinkButton;

  @NonNull
  public final PhoneSelectionSpinner phoneSelection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ScreenDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull ImageView devicesIcon,
      @NonNull TextView devicesOfferSubtitle, @NonNull TextView devicesOfferTitle,
      @NonNull MainHeader header, @NonNull ConstraintLayout noDevicesContainer,
      @NonNull TsaButton openLinkButton, @NonNull PhoneSelectionSpinner phoneSelection,
      @NonNull RecyclerView recyclerView, @NonNull ResultView resultView,
      @NonNull ShimmerFrameLayout skeletonContainer) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.devicesIcon = devicesIcon;
    this.devicesOfferSubtitle = devicesOfferSubtitle;
    this.devicesOfferTitle = devicesOfferTitle;
    this.header = header;
    this.noDevicesContainer = noDevicesContainer;
    this.openLinkButton = openLinkButton;
    this.phoneSelection = phoneSelection;
    this.recyclerView = recyclerView;
    this.resultView = resultView;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated root and not the parent. The
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.screen_devices, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDevicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Each step first stores the id and then looks it up, so a break always leaves the id of the
    // view that failed. The order runs from compose_global_message_holder to skeleton_container,
    // and the earliest absent id wins.
    missingId: {
      id = R.id.compose_global_message_holder;
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.devices_icon;
      ImageView devicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (devicesIcon == null) {
        break missingId;
      }

      id = R.id.devices_offer_subtitle;
      TextView devicesOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (devicesOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.devices_offer_title;
      TextView devicesOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (devicesOfferTitle == null) {
        break missingId;
      }

      // The same header id also appears in other screen layouts. The lookup searches only beneath
      // this root, so it finds this layout's header.
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_devices_container;
      ConstraintLayout noDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesContainer == null) {
        break missingId;
      }

      id = R.id.open_link_button;
      TsaButton openLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openLinkButton == null) {
        break missingId;
      }

      id = R.id.phone_selection;
      PhoneSelectionSpinner phoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ScreenDevicesBinding((ConstraintLayout) rootView, composeGlobalMessageHolder,
          devicesIcon, devicesOfferSubtitle, devicesOfferTitle, header, noDevicesContainer,
          openLinkButton, phoneSelection, recyclerView, resultView, skeletonContainer);
    }
    // Only reached when a lookup returned null. The raw int id becomes a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
