/*
 * Gson-bound response reading the TemporaryPasswordType and SessionId JSON keys into fields that
 * only getters expose.
 */
package lt.lanvifen.tsa.common.data_models.auth;

import com.google.gson.annotations.SerializedName;

public class PasswordTypeResponse {

    @SerializedName(value = "TemporaryPasswordType")
    String temporaryPasswordType;

    @SerializedName(value = "SessionId")
    String sessionId;

    public String getTemporaryPasswordType() {
        return temporaryPasswordType;
    }

    public String getSessionId() {
        return sessionId;
    }
}
