package lt.lanvifen.tsa.common.data_models.pildyk;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A top-up history entry. The amount is a BigDecimal, so decimal values stay exact.
 */
public interface IHistoryItem {

    Date getDate();
    String getPeriod();
    BigDecimal getAmount();
    String getId();
    String getReceiverPhoneNumber();


    enum TopupPeriod {
        @SerializedName("OneTime")
        OneTime,
        @SerializedName("Weekly")
        Weekly,
        @SerializedName("Monthly")
        Monthly
    }

}
