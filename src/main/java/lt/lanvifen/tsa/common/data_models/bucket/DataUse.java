/*
 * Holds one month's data usage as Gson reads it from the "Month" and "UsedDataAmount" keys; both
 * fields carry the Required marker.
 */
package lt.lanvifen.tsa.common.data_models.bucket;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

import lt.lanvifen.tsa.common.services.Required;

public class DataUse {
    @SerializedName ("Month") @Required Date month;
    @SerializedName ("UsedDataAmount") @Required BigDecimal usedDataAmount;

    public Date getMonth() {
        return month;
    }

    public BigDecimal getUsedDataAmount() {
        return usedDataAmount;
    }

    /**
     * Replaces only the amount returned by getUsedDataAmount; the month is left as it was.
     */
    public void setUsedData(BigDecimal usedDataAmount) {
            this.usedDataAmount = usedDataAmount;
    }
}
