/*
 * Declares Retrofit calls to the backend for repairs, notification tokens and click events,
 * reviews and settings. Most calls return RxJava types; getSettings is a suspend function.
 */
package lt.lanvifen.tsa.common.services.sync

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import lt.lanvifen.tsa.common.data_models.SettingsResponse
import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsHistoryResponse
import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorizedProxyApi {
    @GET("/api/v1/services")
    fun getClientRepairs(): Single<RepairsResponse>

    @GET("/api/v1/services/{identifier}")
    fun getRepairHistory(@Path("identifier") identifier: String): Single<RepairsHistoryResponse>

    /**
     * Same path as getRepairHistory, but under the v2 prefix.
     */
    @GET("/api/v2/services/{identifier}")
    fun getRepairHistoryForSearch(@Path("identifier") identifier: String): Single<RepairsHistoryResponse>

    /**
     * Wrapping the body in Response lets the caller read the HTTP status, because Retrofit then
     * returns non-2xx replies instead of raising an error.
     */
    @DELETE("/api/v1/services/{identifier}")
    fun removeRepair(@Path("identifier") identifier: String): Single<Response<Void>>

    @POST("/api/v1/notification/status")
    fun postNotificationClickEvent(@Body parameters: HashMap<String, String>): Completable

    @POST("/api/v1/notification-tokens")
    fun postNotificationTokens(@Body parameters: HashMap<String, Any>): Completable

    @DELETE("/api/v1/notification-tokens/{serviceToken}")
    fun deleteNotificationToken(@Path("serviceToken") serviceToken: String): Completable

    @POST("/api/v1/reviews")
    fun sendReview(@Body parameters: HashMap<String, String>): Completable

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/v1/settings")
    suspend fun getSettings(): List<SettingsResponse>
}
