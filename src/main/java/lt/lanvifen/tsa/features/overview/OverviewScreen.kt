/*
 * Drives the overview screen as a custom view whose sections the injected presenter switches
 * through its show and hide methods. init(context) inflates the layout and looks up the child
 * views, so those lateinit fields must not be read before it runs. On attach the presenter is
 * bound and a coroutine renders the global messages from its stateFlow into a ComposeView. On
 * detach the collectors are cancelled and the presenter is unbound, so attach and detach can
 * repeat. Top banner callbacks slide and fade the banner and animate the header colors, and
 * pull-to-refresh goes to the presenter, which ends it through stopRefreshing.
 */
package lt.lanvifen.tsa.features.overview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.PullToRefreshHeader
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.overview.plan.PlanView
import timber.log.Timber

/**
 * Acts as the top banner's event listener, and is its own CoroutineScope so that everything
 * launched here is tied to this view's lifetime.
 */
@AndroidEntryPoint
class OverviewScreen @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : Hilt_OverviewScreen(context, attrs, defStyleAttr), TopBannerView.TopBannerEventListener,
  CoroutineScope {

  /**
   * SupervisorJob keeps one failed child from cancelling the others; Main dispatcher because
   * collectors touch views. Its children are cancelled in onDetachedFromWindow.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

  /**
   * Assigned in init(context); reading any of these before it runs throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var bucketsContainerView: BucketsContainerView
  private lateinit var phoneSelectionSpinner: PhoneSelectionSpinner
  private lateinit var planView: PlanView
  private lateinit var restrinctionMessageView: RestrinctionMessageView
  private lateinit var creditView: CreditView
  private lateinit var topBannerView: TopBannerView
  private lateinit var composeView: ComposeView

  private lateinit var contentView: LinearLayout
  private lateinit var overviewLayout: ViewGroup
  private lateinit var slaveNumberInfoHolder: ConstraintLayout
  private lateinit var springView: SpringView

  /**
   * Set by Hilt field injection; the presenter outlives attaches, and only its view reference is
   * swapped.
   */
  @Inject
  lateinit var presenter: OverviewScreenPresenter

  @Inject
  lateinit var appThemeResolver: AppThemeResolver

  @Inject
  lateinit var activityScreenSpawner: ActivityScreenSpawner

  private lateinit var mainHeader: MainHeader
  /**
   * Header colors while the banner is shown: the show animation moves toward them and the hide
   * animation starts from them.
   */
  private val bannerBackgroundColor: Int
  private val bannerTextColor: Int

  init {
    bannerBackgroundColor = ContextCompat.getColor(mainHeader.context, R.color.grey50)
    bannerTextColor = ContextCompat.getColor(mainHeader.context, R.color.text_primary)
  }

  override fun init(context: Context) {
    inflate(context, R.layout.screen_overview, this)

    overviewLayout = findViewById(R.id.overview_layout)
    contentView = findViewById(R.id.content)
    planView = findViewById(R.id.plan_view)
    springView = findViewById(R.id.spring_view)
    composeView = findViewById(R.id.compose_global_message_holder)
    slaveNumberInfoHolder = findViewById(R.id.slave_number_info_holder)

    // Pulling down calls presenter.onRefresh, and the refresh indicator stays until stopRefreshing
    // is called; load-more does nothing.
    springView.setHeader(PullToRefreshHeader(context))
    springView.setListener(object : SpringView.OnFreshListener {
      override fun onRefresh() = presenter.onRefresh()
      override fun onLoadmore() {
      }
    })

    phoneSelectionSpinner = findViewById(R.id.phone_selection_view)
    bucketsContainerView = findViewById(R.id.data_balance_container)
    restrinctionMessageView = findViewById(R.id.restriction_message_container_view)
    creditView = findViewById(R.id.credit_view)

    mainHeader = findViewById(R.id.header)
    mainHeader.elevation = 0.1F

    topBannerView = findViewById(R.id.top_banner_view)
    // Registers this view so the banner's open, close and action events come back through
    // onBannerOpen, onBannerClose and onActionClicked.
    topBannerView.bindListener(this)
  }

  fun showPhoneSelectionView() {
    phoneSelectionSpinner.visibility = View.VISIBLE
  }

  fun showBucketsContainer() {
    // Hides the slave info first, so switching to buckets never leaves both shown.
    slaveNumberInfoHolder.visibility = View.GONE
    bucketsContainerView.loadBucketInformation()
    bucketsContainerView.visibility = View.VISIBLE
  }

  fun hideBucketsContainer() {
    bucketsContainerView.visibility = View.GONE
  }

  fun showSlaveInfo(formatedNumber: String) {
    // Puts the already formatted number into the month summary string; the buckets container is
    // left as it is, so callers must hide it themselves.
    val summaryMonthName = resources.getString(
      R.string.slave_number_watch_info_month_summary,
      formatedNumber
    )
    findViewById<TextView>(R.id.slave_number_info_text).text = summaryMonthName
    slaveNumberInfoHolder.visibility = View.VISIBLE
  }

  fun showSkeletonLoader() {
    // The container is made visible before the loader starts, since the skeleton draws inside it.
    bucketsContainerView.visibility = View.VISIBLE
    bucketsContainerView.showSkeletonLoader()
  }

  fun hideSkeletonLoader() {
    bucketsContainerView.hideSkeletonLoader()
  }

  fun hideSlaveInfo() {
    slaveNumberInfoHolder.visibility = View.GONE
  }

  fun showCreditLimitContainer() {
    creditView.visibility = View.VISIBLE
  }

  fun hideCreditLimitContainer() {
    creditView.visibility = View.GONE
  }

  fun showRestrictionMessageViewContainer() {
    restrinctionMessageView.visibility = View.VISIBLE
  }

  fun hideRestrictionMessageViewContainer() {
    restrinctionMessageView.visibility = View.GONE
  }

  fun stopRefreshing() {
    springView.onFinishFreshAndLoad()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The view is bound before clearWebViewData and onAttach, so anything they send back to the
    // view finds it already set.
    presenter.view = this
    presenter.clearWebViewData(context)
    presenter.onAttach()
    launch {
      // collectLatest drops work on a stale state when a newer one arrives; each state hides the
      // ComposeView when its message list is empty and replaces the composition with the current
      // list.
      presenter.stateFlow.collectLatest { state ->
        composeView.isVisible = state.gm.isNotEmpty()
        composeView.setContent {
          GlobalMessage(
            messages = state.gm,
            onMessageDismissed = { presenter.onMessageDismissed(it) },
            onOpenAnotherActivity = { intentToOpen ->
              if (!doesIntentPointToTheSameScreen(intentToOpen)) {
                // Intents aimed back at this overview are dropped, so only other screens get
                // opened.
                presenter.onOpenAnotherActivity(intentToOpen)
              }
            }
          )
        }
      }
    }
  }

  /**
   * True only when the extras hold the target key with the value "__overview__"; null extras or a
   * missing key give false, e.g. {key: "__overview__"} gives true and {key: "payments"} gives
   * false.
   */
  internal fun doesIntentPointToTheSameScreen(intent: Intent): Boolean {
    return intent.extras?.getString("__intent_to_open_key__") != null &&
      intent.extras!!.getString("__intent_to_open_key__") == "__overview__"
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    Timber.d("onDetachedFromWindow")
    // cancelChildren rather than cancel keeps the SupervisorJob alive, so a later
    // onAttachedToWindow can launch a new collector; clearing presenter.view drops the presenter's
    // reference to this detached view.
    coroutineContext.cancelChildren()
    presenter.view = null
  }

  /**
   * Opens the maintenance screen with this view's context.
   */
  override fun onMaintenanceError() {
    NetworkErrorHandler.openMaintenanceScreen(context)
  }

  /**
   * Moves the banner back to translationY 0 from wherever the hide left it and fades it in while
   * the header moves to the banner colors, all within the platform's medium animation time.
   */
  private fun playBannerShowAnimation() {
    Timber.d("displayBanner - playBannerShowAnimation called")
    val translateXAnimator = ObjectAnimator.ofFloat(topBannerView, TRANSLATION_Y, 0f)
    val alphaAnimator = ObjectAnimator.ofFloat(topBannerView, ALPHA, 0f, 1f)

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
      mainHeader.animateHeaderBackgroundColorChange(bannerBackgroundColor),
      alphaAnimator,
      mainHeader.animateHeaderTextColorChange(bannerTextColor),
      translateXAnimator
    )
    animatorSet.duration =
      mainHeader.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    animatorSet.addListener(object : AnimatorListenerAdapter() {

      override fun onAnimationStart(animation: Animator) {
        // Set to visible at the start because the hide animation ends with GONE; the listener
        // removes itself, so it runs once per set.
        animatorSet.removeListener(this)
        topBannerView.visibility = View.VISIBLE
        Timber.d("displayBanner - playBannerShowAnimation finished")
      }

    })
    animatorSet.start()
  }

  private fun playBannerHideAnimation() {
    // When the banner is already hidden, a second close starts no animation.
    if (topBannerView.visibility == View.GONE) {
      return
    }
    Timber.d("displayBanner - playBannerHideAnimation called")

    // ObjectAnimator applies each interpolated value by calling setBackgroundColor on the header.
    val toolbarBgColorAnimator = ObjectAnimator.ofObject(
      mainHeader,
      "backgroundColor",
      ArgbEvaluator(),
      bannerBackgroundColor,
      ContextCompat.getColor(mainHeader.context, R.color.grey50)
    )

    val toolbarTextColorAnimator = hideColorAnimationForDarkMode()

    val alphaAnimator = ObjectAnimator.ofFloat(topBannerView, ALPHA, 1f, 0f)
    // Slides the banner up by its current height, e.g. a 120 px banner ends at translationY -120.
    val translationAnimator = ObjectAnimator.ofFloat(
      topBannerView,
      TRANSLATION_Y,
      -topBannerView.height.toFloat()
    )

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
      toolbarBgColorAnimator,
      alphaAnimator,
      toolbarTextColorAnimator,
      translationAnimator
    )
    animatorSet.duration =
      mainHeader.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    animatorSet.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        Timber.d("displayBanner - playBannerHideAnimation finished")
        // Set to GONE only after the animation ends, so the fade and slide stay visible while they
        // run; playBannerShowAnimation undoes this state.
        topBannerView.visibility = View.GONE
        animatorSet.removeListener(this)
      }
    })
    animatorSet.start()
  }

  /**
   * In night mode the text color animates from white to white, otherwise from bannerTextColor to
   * text_primary; ObjectAnimator reaches the header through a setter for the property name
   * "bannerTextColor".
   */
  private fun hideColorAnimationForDarkMode(): ObjectAnimator {
    val startColor: Int
    val endColor: Int
    if (appThemeResolver.isNightModeEnabled(mainHeader.context)) {
      startColor = ContextCompat.getColor(mainHeader.context, android.R.color.white)
      endColor = ContextCompat.getColor(mainHeader.context, android.R.color.white)
    } else {
      startColor = bannerTextColor
      endColor = ContextCompat.getColor(mainHeader.context, R.color.text_primary)
    }
    return ObjectAnimator.ofObject(
      mainHeader,
      "bannerTextColor",
      ArgbEvaluator(),
      startColor,
      endColor
    )
  }

  override fun onBannerOpen() {
    playBannerShowAnimation()
  }

  override fun onBannerClose() {
    playBannerHideAnimation()
  }

  fun displayInvoiceBanner() {
    // Opens the payment screen as a dialog through the spawner; no banner view is changed here.
    activityScreenSpawner.spawnPaymentScreenAsDialog()
  }

  override fun onActionClicked() {
    presenter.onActionClicked()
  }

  fun changePlanViewPosition(top: Boolean) {
    if (top) {
      // The view is removed first because addView throws for a view that still has a parent. With
      // children [A, plan, B, C], true keeps [A, plan, B, C] and false gives [A, B, C, plan];
      // index 1 is counted after the removal.
      contentView.removeView(planView)
      contentView.addView(planView, 1)
    } else {
      contentView.removeView(planView)
      contentView.addView(planView)
    }
  }

  override fun applyInsetListener() {
    // Pads the header and banner by the top inset so their content clears the top system area;
    // removeInsetListener detaches this listener.
    overviewLayout.setInsetsListenerWithRequest({ insets, _ ->
      mainHeader.setPadding(0, insets.top, 0, 0)
      topBannerView.setPadding(0, insets.top, 0, 0)
    }, false)
  }

  override fun removeInsetListener() {
    overviewLayout.removeInsetListener()
  }

  companion object {
    var INVOICE_DUE_DATE_FOR_BANNER = "invoice_due_date_banner"
  }
}
