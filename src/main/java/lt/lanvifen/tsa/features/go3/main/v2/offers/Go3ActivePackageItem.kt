/*
 * Models a customer's active Go3 subscription: the main package, optional theme add-ons, a set-top
 * box entry, an email and a pending-change flag. Every entry implements Go3Item, so callers can
 * check cancellability and build a non-cancelable notice the same way for each kind.
 * Cancellability depends only on each entry's binding date compared with the current time.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.Stable
import java.util.Date
import kotlinx.parcelize.Parcelize
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3NonCancelableItem

@Stable
data class Go3ActivePackageItem(
    val go3Package: Go3Package,
    val themeItems: List<Go3ThemeItem> = emptyList(),
    val stb: Go3Stb = Go3Stb(),
    val email: String = "",
    val pendingChange: Boolean = false
) {
    interface Go3Item {
        val name: String
        val price: String
        val bindingDate: Date?
        val imageFromRes: Int

        /**
         * True only when the date is set, differs from the placeholder date and lies after now, so
         * a past binding date allows cancelling.
         */
        fun cannotCancel() = bindingDate.cannotCancel()

        /**
         * Builds the shown and spoken messages from the same localized prefix and binding date, so
         * screen and voice output stay in step.
         */
        fun toGo3NonCancelableItem(context: Context) = Go3NonCancelableItem(
            icon = imageFromRes,
            title = name,
            price = price,
            message = "${context.getString(R.string.go3_cancel_deny_until_date)} ${
                DateUtils.dateToString(
                    bindingDate
                )
            }",
            voicedMessage = "${context.getString(R.string.go3_cancel_deny_until_date)} ${
                DateToVoice.formatYearMonthDay(
                    DateUtils.dateToString(
                        bindingDate
                    )
                )
            }"
        )
    }

    data class Go3Package(
        override val name: String,
        override val price: String,
        override val bindingDate: Date? = null,
        override val imageFromRes: Int = R.drawable.ic_go3
    ) : Go3Item

    /**
     * The defaults mean no set-top box: hasStb is false and name and price are empty.
     */
    data class Go3Stb(
        override val name: String = "",
        override val price: String = "",
        val hasStb: Boolean = false,
        override val bindingDate: Date? = null,
        override val imageFromRes: Int = R.drawable.ic_play
    ) : Go3Item

    @Parcelize
    data class Go3ThemeItem(
        val id: Int,
        override val name: String,
        override val price: String,
        override val bindingDate: Date? = null,
        override val imageFromRes: Int = R.drawable.ic_play
    ) : Go3Item, Parcelable
}
