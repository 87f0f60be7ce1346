/*
 * Retrofit declaration of account and registration endpoints. Each method returns an RxJava
 * Single, so the HTTP request runs only when the Single is subscribed. Registration and
 * password-reminder each take two steps: a start call keyed by phone number, then a form-encoded
 * finish call that sends session id, temporary and permanent passwords.
 */
package lt.lanvifen.tsa.common.services.sync;

import io.reactivex.Single;

import java.util.List;

import lt.lanvifen.tsa.common.annotations.Scope;
import lt.lanvifen.tsa.common.data_models.auth.PasswordTypeResponse;
import lt.lanvifen.tsa.common.data_models.bucket.DataUse;
import lt.lanvifen.tsa.common.data_models.user.CustomerType;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthorizedApi {

    /**
     * This overload declares no Authorization header; the overload below takes the header value
     * explicitly from its caller.
     */
    @Scope("customertype")
    @GET("/api/customertype")
    Single<CustomerType> getType();

    /**
     * The number is placed into the URL path, not the request body.
     */
    @POST("/api/registeruser/startregistration/{Msisdn}")
    Single<PasswordTypeResponse> startRegistration(@Path("Msisdn") String msisdn);

    /**
     * FormUrlEncoded is required for the Field parameters; the reply comes back as a raw
     * ResponseBody that is not converted into a model.
     */
    @FormUrlEncoded
    @POST("/api/registeruser/finishregistration")
    Single<ResponseBody> finishRegistration(@Field("SessionId") String sessionId, @Field("TempPassword") String tempPassword, @Field("PermanentPassword") String permanentPassword);

    @POST("/api/remindpassword/startremindpassword/{Msisdn}")
    Single<PasswordTypeResponse> startRemindPassword(@Path("Msisdn") String msisdn);

    @FormUrlEncoded
    @POST("/api/remindpassword/completepasswordremind")
    Single<ResponseBody> finishRemindPassword(@Field("SessionId") String sessionId, @Field("TempPassword") String tempPassword, @Field("PermanentPassword") String permanentPassword);

    @Scope("customertype")
    @GET("/api/customertype")
    Single<CustomerType> getType(@Header("Authorization") String authorization);

    /**
     * The month count always goes as the NumberOfMonths query parameter, since an int cannot be
     * left out.
     */
    @Scope("datause")
    @GET("/api/datause")
    Single<List<DataUse>> getDataUse(@Query("NumberOfMonths") int numberOfMonths);
}
