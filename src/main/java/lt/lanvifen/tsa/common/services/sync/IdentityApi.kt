/*
 * Declares form-encoded OAuth 2.0 / OpenID Connect calls: code exchange, refresh, token revocation
 * and userinfo, plus a password change. Token calls return Single<Token>, and revocations return
 * Completable.
 */
package lt.lanvifen.tsa.common.services.sync

import io.reactivex.Completable
import io.reactivex.Single
import lt.lanvifen.tsa.common.data_models.auth.Token
import lt.lanvifen.tsa.common.data_models.user.ChangePasswordRequest
import lt.lanvifen.tsa.common.data_models.user.UserAccounts
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface IdentityApi {
    @FormUrlEncoded
    @POST("/connect/token")
    fun retrieveToken(
        @Field("code") code: String?,
        @Field("code_verifier") verifier: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectURI: String,
        @Field("grant_type") grantType: String
    ): Single<Token>

    @FormUrlEncoded
    @POST("/connect/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Single<Token>

    /**
     * The Authorization header is sent exactly as given, so the caller must build the full value,
     * including its scheme.
     */
    @POST("/user/changepassword")
    fun changePassword(
        @Header("Authorization") token: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Completable

    @FormUrlEncoded
    @POST("/connect/revocation")
    fun revokeAccessToken(
        @Field("client_id") clientId: String,
        @Field("token") accessToken: String?,
        @Field("token_type_hint") tokenType: String
    ): Completable

    /**
     * Sends the same "token" field as revokeAccessToken; the two differ only by the
     * token_type_hint the caller supplies.
     */
    @FormUrlEncoded
    @POST("/connect/revocation")
    fun revokeRefreshToken(
        @Field("client_id") clientId: String,
        @Field("token") accessToken: String?,
        @Field("token_type_hint") tokenType: String
    ): Completable

    @GET("/connect/userinfo")
    suspend fun retrieveUserInformation(@Header("Authorization") token: String): UserAccounts
}
