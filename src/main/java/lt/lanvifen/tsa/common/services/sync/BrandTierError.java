/*
 * Gson model whose single field is read from either "Error" or "error" in JSON.
 */
package lt.lanvifen.tsa.common.services.sync;

import com.google.gson.annotations.SerializedName;

public class BrandTierError {
    @SerializedName(value = "Error", alternate = {"error"})
    Error error;

    public BrandTierError(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
