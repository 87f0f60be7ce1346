/*
 * Retrofit interface that POSTs form-encoded fields to /Token and emits one Token or an error.
 * Each map entry becomes one form field.
 */
package lt.lanvifen.tsa.common.services.sync;

import io.reactivex.Single;

import java.util.Map;

import lt.lanvifen.tsa.common.data_models.auth.Token;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UnauthorizedApi {

	@FormUrlEncoded
	@POST("/Token")
	Single<Token> getToken(@FieldMap Map<String, String> request);
}
