/*
 * Wraps BrandTierApi calls that attach a number or an external provider to the account.
 * initiateAttachExternalProvider turns the raw HTTP response into a result holding the challenge
 * URL and the values of every Set-Cookie header. initiateAttach returns the API call unchanged,
 * and finishAttach only wraps the code in an AttachMsisdnFinishRequest.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.attach_msisdn.AttachMsisdnFinishRequest
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachExternalProviderResult
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachMsisdnResponse
import lt.lanvifen.tsa.common.services.sync.BrandTierApi

class AttachServicesRepository @Inject constructor(private val api: BrandTierApi) {

    fun initiateAttachExternalProvider(scheme: String, redirectUrl: String, returnUrl: String): Single<InitiateAttachExternalProviderResult> {
        return api.initiateAttachExternalProvider(scheme, redirectUrl, returnUrl).flatMap {
            if (it.isSuccessful) {
                // A successful response must carry a body; a null body throws inside flatMap, and
                // subscribers receive that as an error.
                val body = it.body()!!
                Single.just(
                    InitiateAttachExternalProviderResult(
                        body.attachSsnChallengeUrl,
                        it.headers().values("Set-Cookie")
                    )
                )
            } else {
                // Responses outside the 2xx range become an error carrying the HTTP status, for
                // example "code: 401".
                Single.error(Exception("failed initiate attach, code: ${it.code()}"))
            }
        }
    }

    fun initiateAttach(msisdn: String): Single<InitiateAttachMsisdnResponse> {
        return api.initiateAttachMsisdn(msisdn)
    }

    fun finishAttach(msisdn: String, code: String): Completable {
        return api.finishAttachMsisdn(msisdn, AttachMsisdnFinishRequest(code))
    }

    companion object {
        const val HEADER_SET_COOKIE = "Set-Cookie"
    }
}
