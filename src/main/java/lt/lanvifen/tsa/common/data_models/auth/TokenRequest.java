/*
 * Gson-serialized login body sending the msisdn and password fields under those same JSON keys.
 */
package lt.lanvifen.tsa.common.data_models.auth;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName(value = "msisdn")
    String msisdn;

    @SerializedName(value = "password")
    String password;

    public TokenRequest(String msisdn, String password) {
        this.msisdn = msisdn;
        this.password = password;
    }
}
