/*
 * Binds the screen_overview layout to typed, non-null view fields. Both inflate overloads build
 * the view tree from R.layout.screen_overview and pass its root to bind. bind looks up nineteen
 * required children by id, casts the root to FrameLayout, and passes everything to the private
 * constructor. If any lookup fails, bind throws instead of returning. A binding therefore exists
 * only when every field refers to a view under one root.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.overview.BucketsContainerView;
import lt.lanvifen.tsa.features.overview.CreditView;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView;
import lt.lanvifen.tsa.features.overview.TopBannerView;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView;
import lt.lanvifen.tsa.features.overview.plan.PlanView;

/**
 * Every public field is final and is assigned once, in the constructor. After bind returns, each
 * one keeps pointing at the same view for the life of the binding.
 */
public final class ScreenOverviewBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, whose return type is narrowed to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CreditView creditView;

  @NonNull
  public final BucketsContainerView dataBalanceContainer;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final MarketingBannerContainerView marketingBannerContainerView;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final PlanView planView;

  @NonNull
  public final RestrinctionMessageView restrictionMessageContainerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The holder, icon and text are three separate lookups. Finding the holder does not imply that
   * its icon and text exist, so each must carry its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout slaveNumberInfoHolder;

  @NonNull
  public final ImageView slaveNumberInfoIcon;

  @NonNull
  public final TextView slaveNumberInfoText;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TopBannerView topBannerView;

  @NonNull
  public final WatchedRepairsView watchedRepairsView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. As a result, no
   * instance with a null field can be created through this class.
   */
  private ScreenOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull LinearLayout content,
      @NonNull CreditView creditView, @NonNull BucketsContainerView dataBalanceContainer,
      @NonNull MainHeader header, @NonNull FrameLayout headerContainer,
      @NonNull MarketingBannerContainerView marketingBannerContainerView,
      @NonNull LinearLayout overviewLayout, @NonNull PhoneSelectionSpinner phoneSelectionView,
      @NonNull PlanView planView, @NonNull RestrinctionMessageView restrictionMessageContainerView,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout slaveNumberInfoHolder,
      @NonNull ImageView slaveNumberInfoIcon, @NonNull TextView slaveNumberInfoText,
      @NonNull SpringView springView, @NonNull TopBannerView topBannerView,
      @NonNull WatchedRepairsView watchedRepairsView) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.content = content;
    this.creditView = creditView;
    this.dataBalanceContainer = dataBalanceContainer;
    this.header = header;
    this.headerContainer = headerContainer;
    this.marketingBannerContainerView = marketingBannerContainerView;
    this.overviewLayout = overviewLayout;
    this.phoneSelectionView = phoneSelectionView;
    this.planView = planView;
    this.restrictionMessageContainerView = restrictionMessageContainerView;
    this.scrollView = scrollView;
    this.slaveNumberInfoHolder = slaveNumberInfoHolder;
    this.slaveNumberInfoIcon = slaveNumberInfoIcon;
    this.slaveNumberInfoText = slaveNumberInfoText;
    this.springView = springView;
    this.topBannerView = topBannerView;
    this.watchedRepairsView = watchedRepairsView;
  }

  /**
   * Returns the view that bind received. No lookup or inflation happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root therefore gets no layout params derived from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ScreenOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can create layout params for the root, but
    // attachToRoot is false. That way inflate returns the layout's own root rather than the
    // parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.screen_overview, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break, with id still holding the failed lookup. Lookups follow field order: if content and
    // plan_view are both absent, the break happens at content and only that id is reported.
    missingId: {
      id = R.id.compose_global_message_holder;
      // findChildViewById searches the root's descendants and yields null when no view has the id.
      // If a view with the id exists but is another class, the assignment throws
      // ClassCastException instead of breaking out.
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.credit_view;
      CreditView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.data_balance_container;
      BucketsContainerView dataBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataBalanceContainer == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.marketing_banner_container_view;
      MarketingBannerContainerView marketingBannerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (marketingBannerContainerView == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.plan_view;
      PlanView planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }

      id = R.id.restriction_message_container_view;
      RestrinctionMessageView restrictionMessageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (restrictionMessageContainerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.top_banner_view;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.watched_repairs_view;
      WatchedRepairsView watchedRepairsView = ViewBindings.findChildViewById(rootView, id);
      if (watchedRepairsView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed. A layout whose root is
      // another type fails here with ClassCastException.
      return new ScreenOverviewBinding((FrameLayout) rootView, composeGlobalMessageHolder, content,
          creditView, dataBalanceContainer, header, headerContainer, marketingBannerContainerView,
          overviewLayout, phoneSelectionView, planView, restrictionMessageContainerView, scrollView,
          slaveNumberInfoHolder, slaveNumberInfoIcon, slaveNumberInfoText, springView,
          topBannerView, watchedRepairsView);
    }
    // getResourceName turns the int id into the "package:type/entry" form. For example, a missing
    // plan_view gives a message ending in "id/plan_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
