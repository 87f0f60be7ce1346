/*
 * Gson-serialized request body carrying a token and a refresh token under the keys token and
 * refreshToken.
 */
package lt.lanvifen.tsa.common.data_models.auth;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName(value = "token")
    String token;

    @SerializedName(value = "refreshToken")
    String refreshToken;

    public RefreshTokenRequest(String token, String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }
}
