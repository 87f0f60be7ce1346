/*
 * Shows a screen header with a title, a back or close button and an info message row from one
 * inflated layout. The first title comes from an XML attribute used as an index into a fixed table
 * of string resources; later calls can replace the title, colors and button icon. Back clicks go
 * to one replaceable HeaderListener. displayMessageHeader and displayRegularHeader animate the
 * background and title color together by ObjectAnimator property names, then show or hide the
 * message group.
 */
package lt.lanvifen.tsa.common.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.dpToPx

class MainHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ObjectAnimator turns these names into setter calls: setBackgroundColor on container and
     * setBannerTextColor on this view.
     */
    companion object {
        const val BANNER_BACKGROUND_COLOR = "backgroundColor"
        const val BANNER_TEXT_COLOR = "bannerTextColor"
    }

    /**
     * Indexed by the type attribute; 26 entries, so valid indexes run 0 to 25, e.g. 16 gives
     * R.string.help, and inserting an entry shifts every later index.
     */
    private val titles = intArrayOf(
        R.string.footer_overview,
        R.string.footer_accounts,
        R.string.contacts,
        R.string.payment,
        R.string.order_more_data,
        R.string.credit_limit,
        R.string.statistics_title,
        R.string.repair_e_service,
        R.string.prepaid_title,
        R.string.repair_history,
        R.string.prepaid_history,
        R.string.prepaid_contacts_book,
        R.string.footer_more,
        R.string.insurance_header_title,
        R.string.bucket_data_left,
        R.string.empty_string,
        R.string.help,
        R.string.repair_search,
        R.string.offers_screen_title,
        R.string.offers_confirmation_screen_title,
        R.string.go3_screen_title,
        R.string.devices_screen_title,
        R.string.customer_selection_header,
        R.string.customer_selection_add_service_header,
        R.string.footer_services,
        R.string.internet_security_title
    )

    /**
     * While null, back clicks do nothing.
     */
    private var listener: HeaderListener? = null
    lateinit var container: ConstraintLayout
    private lateinit var titleView: TextView
    private var type = 0
    private lateinit var backButton: ImageButton
    private lateinit var messageGroup: Group
    private lateinit var messageText: TextView
    private lateinit var icon: AppCompatImageView

    init {
        inflate(context, R.layout.main_header, this)

        container = findViewById(R.id.container)
        titleView = findViewById(R.id.header_title)

        messageGroup = findViewById(R.id.group_info_message)
        messageText = findViewById(R.id.info_text)
        icon = findViewById(R.id.info_image)
        attrs?.let {
            // Reads index 0 of the MainHeader styleable, defaulting to 0 (first title) when it is
            // absent or when attrs is null; recycle in finally runs even if reading throws.
            val a = context.theme.obtainStyledAttributes(it, R.styleable.MainHeader, 0, 0)
            type = try {
                a.getInteger(0, 0)
            } finally {
                a.recycle()
            }
        }

        // An index outside 0 to 25 throws ArrayIndexOutOfBoundsException during inflation.
        titleView.setText(titles[type])
        backButton = findViewById(R.id.header_back)
        backButton.setOnClickListener {
            listener?.onBackPressed()
        }

        setHeaderType(Type.REGULAR)

        // layoutTransition is read without a null check, so the container must already have one;
        // CHANGING is off by default, and enabling it animates layout changes not caused by
        // children being added, removed or shown.
        container.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    /**
     * A hidden button uses GONE and the title gets a 20 dp start margin; a shown button puts the
     * margin back to 0.
     */
    fun showBack(show: Boolean) {
        backButton.visibility = if (show) View.VISIBLE else View.GONE
        (titleView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            if (show) 0 else context.dpToPx(20)
        // Reassigning the same params requests a new layout so the edited margin applies.
        titleView.layoutParams = titleView.layoutParams
    }

    fun setHeaderType(type: Type) {
        when (type) {
            Type.MODAL -> {
                backButton.contentDescription = context.getString(R.string.btn_close)
                backButton.setImageResource(R.drawable.ic_close)
            }
            Type.REGULAR -> {
                backButton.contentDescription = context.getString(R.string.btn_back)
                backButton.setImageResource(R.drawable.ic_arrow_back)
            }
            Type.MODAL_DARK_MODE -> {
                backButton.contentDescription = context.getString(R.string.btn_close)
                backButton.setImageResource(R.drawable.ic_close_white)
            }
        }
    }

    fun setListener(listener: HeaderListener) {
        this.listener = listener
    }

    fun setHeaderTitle(title: String) {
        titleView.text = title
    }

    /**
     * Wraps the lambda in a HeaderListener; like the other overload, it replaces any earlier
     * listener.
     */
    fun setListener(onBackPressed: () -> Unit) {
        setListener(
            object : HeaderListener {
                override fun onBackPressed() {
                    onBackPressed.invoke()
                }
            }
        )
    }

    /** Changes title view's text color
     * @param color Android color int
     */
    fun setTitleViewTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    /** Target of the BANNER_TEXT_COLOR animators, here and in OverviewScreen. */
    fun setBannerTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    /** Changes message view's text color
     * @param color Android color int
     */
    fun setMessageTextColor(@ColorInt color: Int) {
        messageText.setTextColor(color)
    }

    fun setBackButtonTint(@ColorInt color: Int) {
        // One color for every state of the button image.
        backButton.imageTintList = ColorStateList.valueOf(color)
    }

    fun displayMessageHeader(
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int
    ) {
        // Colors start from grey50 and text_primary rather than the current ones and run for the
        // platform's medium animation time; the message group appears only after the set ends.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animateHeaderBackgroundColorChange(backgroundColor),
            animateHeaderTextColorChange(textColor)
        )

        animatorSet.duration = resources.getInteger(
            android.R.integer.config_mediumAnimTime
        ).toLong()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                messageGroup.visibility = VISIBLE
            }
        })
        animatorSet.start()
    }

    fun displayRegularHeader(
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int
    ) {
        // Same color animation as displayMessageHeader, but the message group becomes GONE at the
        // end, freeing its space after the colors settle.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animateHeaderBackgroundColorChange(backgroundColor),
            animateHeaderTextColorChange(textColor)
        )
        animatorSet.duration = resources.getInteger(
            android.R.integer.config_mediumAnimTime
        ).toLong()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                messageGroup.visibility = GONE
            }
        })
        animatorSet.start()
    }

    @SuppressLint("NewApi")
    fun animateHeaderBackgroundColorChange(
        @ColorInt backgroundColor: Int
    ): ObjectAnimator {
        // Returned unstarted so callers can combine it; each step calls
        // container.setBackgroundColor with the blended color.
        return ObjectAnimator.ofObject(
            container, BANNER_BACKGROUND_COLOR, ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.grey50),
            backgroundColor
        )
    }

    @SuppressLint("NewApi")
    fun animateHeaderTextColorChange(
        @ColorInt textColor: Int
    ): ObjectAnimator {
        // Targets this view rather than titleView, so each blended color reaches the title through
        // setBannerTextColor.
        return ObjectAnimator.ofObject(
            this, BANNER_TEXT_COLOR, ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.text_primary),
            textColor
        )
    }

    fun changeContainerColor(containerColor: Int) {
        // Applies at once, without animation; a later display call still starts from grey50.
        container.setBackgroundColor(containerColor)
    }

    /**
     * MODAL and MODAL_DARK_MODE both label the button as close and differ in icon; REGULAR shows a
     * back arrow.
     */
    enum class Type {
        MODAL,
        REGULAR,
        MODAL_DARK_MODE
    }
}
