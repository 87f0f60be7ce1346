package lt.lanvifen.tsa.common.services.sync

import io.reactivex.Completable
import io.reactivex.Maybe
import lt.lanvifen.tsa.common.data_models.requests.EmailRegistrationRequest
import lt.lanvifen.tsa.common.data_models.requests.EmailValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Declares authorized calls that attach an email to the user and validate the challenge sent for
 * it. Registration yields a Maybe of String; validation only completes or fails.
 */
interface IdentityApiAuthorized {
    @POST("/user/attachemail")
    fun registerEmail(@Body emailRegistrationRequest: EmailRegistrationRequest): Maybe<String>

    @POST("/user/validateemail")
    fun validateChallenge(@Body emailRegistrationRequest: EmailValidationRequest): Completable
}
