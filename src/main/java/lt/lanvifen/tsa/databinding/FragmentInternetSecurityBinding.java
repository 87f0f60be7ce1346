/*
 * Holds typed references to the views of the fragment_internet_security layout, so screen code can
 * reach each child without its own ID lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every listed child ID under the root, and it calls the private constructor
 * only when all of them are found, so each public field of a returned instance is non-null. The
 * first ID that cannot be found stops the binding with a NullPointerException that names that ID's
 * resource.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.internet_security.ThreatView;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at one view tree for its whole life, and a newly inflated tree needs a
 * new inflate or bind call.
 */
public final class FragmentInternetSecurityBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which hands it out with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TsaButton cancelButton;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final ConstraintLayout containerIsNotAvailable;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ImageView icon;

  /**
   * Uses the same imageView2 and message IDs that IncludeInternetSecurityNotAvailableBinding
   * binds. Here they are searched for across the whole tree under this root, so how deeply they
   * sit makes no difference to this lookup.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView limitedInfoIcon;

  @NonNull
  public final TextView limitedStatusText;

  @NonNull
  public final ThreatView maliciousThreatView;

  @NonNull
  public final ThreatView malwareThreatView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TsaButton moreButton;

  @NonNull
  public final TsaButton orderButton;

  @NonNull
  public final ConstraintLayout orderContainer;

  @NonNull
  public final ThreatView phishingThreatView;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TsaButton settingsButton;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final TextView threatViewText;

  @NonNull
  public final LinearLayout threatsContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references and does no null checks of its own. It relies on bind having checked
   * each of the 23 child views first.
   */
  private FragmentInternetSecurityBinding(@NonNull FrameLayout rootView,
      @NonNull TsaButton cancelButton, @NonNull ComposeView composeGlobalMessageHolder,
      @NonNull ConstraintLayout containerIsNotAvailable, @NonNull MainHeader header,
      @NonNull ImageView icon, @NonNull ImageView imageView2, @NonNull ImageView limitedInfoIcon,
      @NonNull TextView limitedStatusText, @NonNull ThreatView maliciousThreatView,
      @NonNull ThreatView malwareThreatView, @NonNull TextView message,
      @NonNull TsaButton moreButton, @NonNull TsaButton orderButton,
      @NonNull ConstraintLayout orderContainer, @NonNull ThreatView phishingThreatView,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull TextView priceText,
      @NonNull ResultView resultView, @NonNull TsaButton settingsButton,
      @NonNull ShimmerFrameLayout skeletonContainer, @NonNull TextView threatViewText,
      @NonNull LinearLayout threatsContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.containerIsNotAvailable = containerIsNotAvailable;
    this.header = header;
    this.icon = icon;
    this.imageView2 = imageView2;
    this.limitedInfoIcon = limitedInfoIcon;
    this.limitedStatusText = limitedStatusText;
    this.maliciousThreatView = maliciousThreatView;
    this.malwareThreatView = malwareThreatView;
    this.message = message;
    this.moreButton = moreButton;
    this.orderButton = orderButton;
    this.orderContainer = orderContainer;
    this.phishingThreatView = phishingThreatView;
    this.phoneSelectionView = phoneSelectionView;
    this.priceText = priceText;
    this.resultView = resultView;
    this.settingsButton = settingsButton;
    this.skeletonContainer = skeletonContainer;
    this.threatViewText = threatViewText;
    this.threatsContainer = threatsContainer;
    this.titleText = titleText;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes get no parent to
   * produce layout params from.
   */
  @NonNull
  public static FragmentInternetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater.inflate returns the parent instead
    // of the layout's own root when it attaches. The parent is still passed so the root receives
    // layout params built for it.
    View root = inflater.inflate(R.layout.fragment_internet_security, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root means inflate fails in the same way as bind when a required view is
    // absent.
    return bind(root);
  }

  @NonNull
  public static FragmentInternetSecurityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a check breaks out of the labeled block, id still
    // holds the ID that was not found, and only that first missing ID is reported even if later
    // ones are missing too.
    int id;
    // The label and the String declared after the block can both be called missingId, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of the ID names, and that order decides which ID is
      // reported when several are absent. For example, with both header and icon missing, the
      // exception names header.
      id = R.id.cancel_button;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no descendant has the ID.
      TsaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.compose_global_message_holder;
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.container_is_not_available;
      ConstraintLayout containerIsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerIsNotAvailable == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.limited_info_icon;
      ImageView limitedInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitedInfoIcon == null) {
        break missingId;
      }

      id = R.id.limited_status_text;
      TextView limitedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (limitedStatusText == null) {
        break missingId;
      }

      id = R.id.malicious_threat_view;
      ThreatView maliciousThreatView = ViewBindings.findChildViewById(rootView, id);
      if (maliciousThreatView == null) {
        break missingId;
      }

      id = R.id.malware_threat_view;
      ThreatView malwareThreatView = ViewBindings.findChildViewById(rootView, id);
      if (malwareThreatView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more_button;
      TsaButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.order_button;
      TsaButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_container;
      ConstraintLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.phishing_threat_view;
      ThreatView phishingThreatView = ViewBindings.findChildViewById(rootView, id);
      if (phishingThreatView == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      TsaButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.threat_view_text;
      TextView threatViewText = ViewBindings.findChildViewById(rootView, id);
      if (threatViewText == null) {
        break missingId;
      }

      id = R.id.threats_container;
      LinearLayout threatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (threatsContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a FrameLayout.
      return new FragmentInternetSecurityBinding((FrameLayout) rootView, cancelButton,
          composeGlobalMessageHolder, containerIsNotAvailable, header, icon, imageView2,
          limitedInfoIcon, limitedStatusText, maliciousThreatView, malwareThreatView, message,
          moreButton, orderButton, orderContainer, phishingThreatView, phoneSelectionView, priceText,
          resultView, settingsButton, skeletonContainer, threatViewText, threatsContainer,
          titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/header rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced. This keeps the @NonNull
    // contract, under which bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
