/*
 * Shows plan details as a modal dialog screen. Each showAsDialog variant packs a title, an HTML
 * description and, for plan offers, a tariff list into a Bundle, hands it to a RootDialogFragment
 * under TAG and shows it at once. createForDialog rebuilds the screen from that Bundle and sets up
 * the header straight away. The description, the tariff table and screen tracking are applied
 * later, each time the view is attached to a window.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidTariffsInfo
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.RootDialogFragment

class PlanInfoScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Screen(context, attrs, defStyle) {

    companion object {
        /**
         * Used both as the fragment tag when showing and as the tag given to createWithTag, so the
         * two show paths share it.
         */
        val TAG: String = PlanInfoScreen::class.java.simpleName

        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_DESCRIPTION = "BUNDLE_KEY_DESCRIPTION"
        private const val BUNDLE_KEY_TARIFFS = "BUNDLE_KEY_TARIFFS"
        private const val BUNDLE_KEY_TRACKING_NAME = "BUNDLE_KEY_TRACKING_NAME"

        /**
         * Variant for a plan offer, which also stores the tariffs so the table can be built.
         */
        fun showAsDialog(
            sfm: FragmentManager,
            prepaidPlanOffer: PrepaidPlanOffer
        ): RootDialogFragment {
            val bundle = Bundle().apply {
                putString(
                    BUNDLE_KEY_TITLE,
                    prepaidPlanOffer.name
                )
                // The description HTML is stored as is and parsed when the screen is attached,
                // so its formatting and links reach the TextView.
                putString(
                    BUNDLE_KEY_DESCRIPTION,
                    prepaidPlanOffer.tariffsInfoDescription
                )
                // Copied into an ArrayList because putParcelableArrayList accepts only that list
                // type.
                putParcelableArrayList(
                    BUNDLE_KEY_TARIFFS,
                    ArrayList(prepaidPlanOffer.tariffsInfoList)
                )
            }
            return RootDialogFragment
                .createWithTag(TAG, bundle)
                .also {
                    // The returned fragment is already shown with the given FragmentManager.
                    it.show(sfm, TAG)
                }
        }

        /**
         * Variant for plain text: no tariffs key is written, so createForDialog reads the tariffs
         * back as null.
         */
        fun showAsDialog(
            sfm: FragmentManager,
            title: String,
            description: String
        ): RootDialogFragment {
            val bundle = Bundle().apply {
                putString(
                    BUNDLE_KEY_TITLE,
                    title
                )
                putString(
                    BUNDLE_KEY_DESCRIPTION,
                    description
                )
            }
            return RootDialogFragment
                .createWithTag(TAG, bundle)
                .also {
                    it.show(sfm, TAG)
                }
        }

        /**
         * The header is looked up right after construction, so this depends on the layout being
         * inflated while the screen is constructed. A missing title or description becomes an
         * empty string. The header title is set here, while the description and tariffs are only
         * rendered later, in onAttachedToWindow.
         */
        fun createForDialog(context: Context, bundle: Bundle) = PlanInfoScreen(context).apply {
            val header = findViewById<MainHeader>(R.id.header)
            title = bundle.getString(BUNDLE_KEY_TITLE) ?: ""
            description = bundle.getString(BUNDLE_KEY_DESCRIPTION) ?: ""
            tariffs = bundle.getParcelableArrayList(BUNDLE_KEY_TARIFFS)
            // getInt returns -1 when the key is absent, and -1 turns off the ScreenOpened event on
            // attach.
            screenNameResId = bundle.getInt(BUNDLE_KEY_TRACKING_NAME, -1)
            header.showBack(true)
            header.setListener { hide() }
            header.setHeaderType(MainHeader.Type.MODAL)
            header.setHeaderTitle(title)
        }
    }

    /**
     * Plain mutable fields read in onAttachedToWindow, so a change made after attaching does not
     * show until the view is attached again.
     */
    var title = ""
    var description = ""
    var screenNameResId = -1
    var tariffs: ArrayList<PrepaidTariffsInfo>? = arrayListOf()

    private lateinit var mainHeader: MainHeader
    private lateinit var tableContainer: LinearLayout
    private lateinit var planInformation: TextView

    /**
     * Inflates the layout into this view and caches the three children used elsewhere. These
     * lateinit fields must be set before onAttachedToWindow reads them.
     */
    override fun init(context: Context) {
        inflate(context, R.layout.screen_prepaid_plan_info, this)
        mainHeader = findViewById(R.id.header)
        tableContainer = findViewById(R.id.table_container)
        planInformation = findViewById(R.id.plan_information)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Parsed in legacy mode. The LinkMovementMethod set on the next line is what makes links
        // in the HTML respond to taps.
        planInformation.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        planInformation.movementMethod = LinkMovementMethod()
        // Builds the tariff rows inside the container from the current list, which is null for
        // text-only dialogs.
        Utils.createTariffsInfoTable(tableContainer, tariffs)

        // Runs on every attach, so a screen that is attached again logs ScreenOpened again.
        if (screenNameResId != -1) {
            Tracker.track(ScreenOpened(context, screenNameResId))
        }
    }
}
