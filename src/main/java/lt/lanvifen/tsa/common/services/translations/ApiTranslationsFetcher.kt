/*
 * Fetches the Lithuanian translation set on the io scheduler and stores it through ApiTranslations
 * on the ui scheduler. Errors are logged and replaced by an empty map, so the returned Completable
 * completes instead of failing.
 */
package lt.lanvifen.tsa.common.services.translations

import io.reactivex.Completable
import javax.inject.Inject
import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class ApiTranslationsFetcher @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val schedulerProvider: SchedulerProvider,
    private val apiTranslations: ApiTranslations
) {

    companion object {
        const val TRANSLATIONS_LANGUAGE_LT = "Lt"
    }

    /**
     * Nothing is fetched until the result is subscribed. After an error, storeTranslations still
     * runs, with an empty map.
     */
    fun fetchAndStore(): Completable {
        return translationsRepository.fetchTranslations(TRANSLATIONS_LANGUAGE_LT)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnError { Timber.e("Could not retrieve translations because of error %s", it.toString()) }
            .onErrorReturnItem(mapOf())
            .doOnSuccess { translations ->
                apiTranslations.storeTranslations(translations)
                Timber.d("Translations retrieved successfully")
            }
            .ignoreElement()
    }

    /**
     * Does no fetching, so it only sees what an earlier fetchAndStore stored.
     */
    fun loadApiTranslationByKeyOrEmpty(translationGroup: TranslationGroup? = null, stringKey: String): AppTranslation {
        return apiTranslations.loadApiTranslationByKey(translationGroup, stringKey)
    }
}
