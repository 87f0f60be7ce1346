/*
 * Combines a warm billing read and a recurring billing read into one view state, with every amount
 * formatted by PriceFormatter. Warm billing is read with a 10-minute cache policy. If that read
 * fails, it is replaced by an empty model, and recurring billing is then read inside flatMap. A
 * recurring failure is logged and turned into an error model, so neither repository failure fails
 * the returned Single. withTax picks the tax-inclusive or tax-exclusive amounts for the items, the
 * recurring text and the total alike.
 */
package lt.lanvifen.tsa.features.warmbilling

import io.reactivex.Single
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.credit.RecurringBillingAmountDomainModel
import lt.lanvifen.tsa.common.data_models.credit.RecurringBillingDomainModel
import lt.lanvifen.tsa.common.data_models.credit.RecurringBillingErrorDomainModel
import lt.lanvifen.tsa.common.data_models.credit.WarmBillingDomainModel
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.PriceFormatter
import org.joda.time.Duration
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

class WarmBillingUseCase @Inject constructor(
  private val creditRepository: CreditRepository,
  private val apiTranslationsFetcher: ApiTranslationsFetcher,
  private val priceFormatter: PriceFormatter
) {

  operator fun invoke(
    accountNo: String,
    msisdn: String,
    withTax: Boolean
  ): Single<WarmBillingViewState> {

    val warmBillingModel = creditRepository.getWarmBilling(
      accountNo = accountNo,
      msisdn = msisdn,
      cachePolicy = CachePolicy.UseCache(
        duration = Duration.standardMinutes(10)
      )
    )

    // Because of this fallback, the flatMap below always runs, even when the warm billing request
    // failed.
    return warmBillingModel
      .onErrorReturnItem(
        WarmBillingDomainModel.asEmpty()
      )
      .flatMap { warmBilling ->
        creditRepository
          .getRecurringBilling(
            accountNo = accountNo,
            msisdn = msisdn,
            CachePolicy.UseCache()
          )
          .onErrorResumeNext {
            Timber.w(it)
            Single.just(
              RecurringBillingDomainModel.asError(it)
            )
          }

          .map { recurringBilling ->
            if (recurringBilling is RecurringBillingErrorDomainModel && warmBilling.isEmpty()) {
              WarmBillingNoDataViewState
            } else {
              val totalAmountText = prepareTotalAmountText(withTax, recurringBilling, warmBilling)
              val recurringAmountText = prepareRecurringAmountText(withTax, recurringBilling)
              val items = warmBilling.items.map {
                WarmBillingDataViewState.WarmBillingItem(
                  title = prepareTitle(it),
                  amount = prepareAmount(withTax, it),
                  duration = prepareDuration(it),
                  quantity = prepareQuantity(it)
                )
              }
              WarmBillingDataViewState(items, recurringAmountText, totalAmountText)
            }
          }
      }
  }

  private fun prepareQuantity(it: WarmBillingDomainModel.WarmBillingItem): WarmBillingDataViewState.WarmBillingQuantity? {
    val quantity = it.quantity
    return if (quantity != null) {
      WarmBillingDataViewState.WarmBillingQuantity(quantity)
    } else null
  }

  private fun prepareDuration(it: WarmBillingDomainModel.WarmBillingItem): WarmBillingDataViewState.WarmBillingDuration? {
    val duration = it.duration
    return if (duration != null) {
      WarmBillingDataViewState.WarmBillingDuration(duration)
    } else null
  }

  private fun prepareAmount(withTax: Boolean, it: WarmBillingDomainModel.WarmBillingItem) =
    priceFormatter.formatValueForDisplayWithCurrency(
      if (withTax) it.amountWithTax else it.amountWithoutTax
    ).let { WarmBillingDataViewState.WarmBillingAmount(it) }

  private fun prepareRecurringAmountText(
    withTax: Boolean,
    recurringBilling: RecurringBillingDomainModel
  ): String {
    // Any recurring model other than an amount model, such as the error model, gives an empty
    // string rather than a formatted zero.
    return if (recurringBilling is RecurringBillingAmountDomainModel) {
      priceFormatter.formatValueForDisplayWithCurrency(
        if (withTax) {
          recurringBilling.amountWithVAT
        } else {
          recurringBilling.amountWithoutVAT
        }
      )
    } else {
      ""
    }
  }

  private fun prepareTotalAmountText(
    withTax: Boolean,
    recurringBilling: RecurringBillingDomainModel,
    warmBilling: WarmBillingDomainModel
  ): String {
    // An empty warm billing model gives a blank total even when a recurring amount exists.
    if (warmBilling.isEmpty()) {
      return ""
    }
    // A recurring model without amounts counts as zero in the total. For example, with withTax
    // true, a recurring amountWithVAT of 10.00 and items of 2.50 and 1.50 taxed, the total is 4.00
    // + 10.00 = 14.00, which is then formatted with currency.
    val recurringBillingAmountNet = if (withTax) {
      if (recurringBilling is RecurringBillingAmountDomainModel) {
        recurringBilling.amountWithVAT
      } else {
        BigDecimal.ZERO
      }
    } else {
      if (recurringBilling is RecurringBillingAmountDomainModel) {
        recurringBilling.amountWithoutVAT
      } else {
        BigDecimal.ZERO
      }
    }
    val warmBillingItemsAmountNet = if (withTax) {
      warmBilling.items.fold(BigDecimal.valueOf(0)) { acc, warmBillingItem ->
        acc.add(warmBillingItem.amountWithTax)
      }
    } else {
      warmBilling.items.fold(BigDecimal.valueOf(0)) { acc, warmBillingItem ->
        acc.add(warmBillingItem.amountWithoutTax)
      }
    }
    return warmBillingItemsAmountNet.add(
      recurringBillingAmountNet
    ).let(priceFormatter::formatValueForDisplayWithCurrency)
  }

  /**
   * The item's transCode is the lookup key in the WARM_BILLING_DETAILS group. When no translation
   * exists, the raw transCode itself becomes the title.
   */
  private fun prepareTitle(item: WarmBillingDomainModel.WarmBillingItem): String {
    return apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
      translationGroup = TranslationGroup.WARM_BILLING_DETAILS,
      stringKey = item.transCode
    ).let {
      if (it.isTranslationsExists())
        it.translation
      else
        item.transCode
    }
  }
}
