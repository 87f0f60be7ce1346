/*
 * Builds the internet security screen state. Fiber internet users get a not-available state, and
 * everyone else gets the plan, price and threat statistics. The refresh flag chooses between a
 * fresh fetch and a ten-minute cache for the repository calls. Inactive plans read overall
 * statistics and active plans read the summary.
 */
package lt.lanvifen.tsa.features.internet_security

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import org.joda.time.Duration

class InternetSecurityDisplayUseCase @Inject constructor(
    private val internetSecurityRepository: InternetSecurityRepository,
    private val userService: UserService,
    @Named("app_translations_context") private val context: Context,
    private val priceFormatter: PriceFormatter
) {

    suspend operator fun invoke(
        accountNo: String,
        msisdn: String,
        refresh: Boolean,
        showPendingIfEmpty: Boolean
    ): InternetSecurityViewState {

        // Checked before any repository call, so fiber users trigger no loading.
        if (userService.hasFiberInternet()) {
            return InternetSecurityNotAvailable
        }

        val policy = if (refresh) {
            CachePolicy.FromSource()
        } else {
            // Data cached less than ten minutes ago is reused, and the same policy governs both
            // following lookups.
            CachePolicy.UseCache(Duration.standardMinutes(10))
        }

        val info = internetSecurityRepository
            .getInternetSecurityInformation(accountNo, msisdn, policy, showPendingIfEmpty)

        // info.active decides which statistics source fills the counts below.
        val summary = if (!info.active)
            internetSecurityRepository.getInternetSecurityOverall(accountNo, msisdn, policy)
        else
            internetSecurityRepository.getInternetSecuritySummary(accountNo, msisdn, policy)


        val active =
            if (info.active) context.getString(R.string.internet_security_threat_active) else
                context.getString(R.string.internet_security_threat_inactive)

        // The price is formatted once with the per-month suffix after a space, and again without
        // the suffix for the spoken text.
        val price = priceFormatter.formatValueForDisplayWithCurrency(info.price) +
                " " + context.getString(R.string.per_month)

        val priceToVoice = PriceToVoice.convert(
            context,
            priceFormatter.formatValueForDisplayWithCurrency(info.price)
        )

        return InternetSecurityDataViewState(
            id = info.id,
            planTitle = info.name,
            statisticsHeader = active,
            isActive = info.active,
            isPending = info.pending,
            price = price,
            voicedPrice = priceToVoice,
            maliciousCount = summary.maliciousCount.formatNumber(),
            malwareCount = summary.malwareCount.formatNumber(),
            phishingCount = summary.phishingCount.formatNumber(),
            hasThreats = summary.hasThreats(),
            isAdmin = userService.isAdminToken(),
            accountNo = accountNo
        )
    }

    /**
     * Groups thousands with a space whatever the device locale, so 1234567 becomes "1 234 567" and
     * 999 stays "999".
     */
    private fun Int.formatNumber(): String {
        val symbols = DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }
        val decimalFormat = DecimalFormat("#,###", symbols)
        return decimalFormat.format(this)
    }
}
