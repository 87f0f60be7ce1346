/*
 * Runs email onboarding against the authorized identity API: registering an email starts a
 * challenge, and validating the received code completes it. Only after validation succeeds is the
 * cached account list removed and then the stored user's email updated, so a failed validation
 * leaves both untouched.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.requests.EmailRegistrationRequest
import lt.lanvifen.tsa.common.data_models.requests.EmailValidationRequest
import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized

class EmailOnboardingRepository @Inject constructor(
    private val identityApi: IdentityApiAuthorized,
    private val appStorage: AppStorage,
    private val cache: Tele2Cache
) {
    /**
     * Returns true only when the API answers "InitiatedOnTaken"; an empty reply becomes an empty
     * string and so false.
     */
    fun registerEmail(email: String): Single<Boolean> {
        return identityApi.registerEmail(EmailRegistrationRequest(email, null))
            .defaultIfEmpty("")
            .toSingle()
            .map { it == "InitiatedOnTaken" }
    }

    fun validateChallenge(
        email: String,
        code: String
    ): Completable {
        return identityApi.validateChallenge(EmailValidationRequest(email, code, null))
            // Cached account list is invalidated so it gets reloaded with the new email
            .andThen(rxCompletable { cache.removeFromCache("key_user_accounts") })
            .doOnComplete {
                val user = appStorage.userEntity
                // When no user is stored, user is null and null is written back.
                appStorage.userEntity = user?.copy(email = email)
            }
    }
}
