/*
 * One payment bank as parsed from JSON: its id, display name, logo data and the logo's content
 * type, all marked Required.
 */
package lt.lanvifen.tsa.common.data_models.invoices;

import com.google.gson.annotations.SerializedName;

import lt.lanvifen.tsa.common.services.Required;

public class Bank {
    @SerializedName("id") @Required String bankId;
    @SerializedName("name") @Required String bankName;
    @SerializedName("logo") @Required String bankLogo;
    @SerializedName("logoContentType") @Required String logoContentType;

    public Bank(String bankId, String bankName, String bankLogo, String logoContentType) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankLogo = bankLogo;
        this.logoContentType = logoContentType;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns the raw value of the JSON "logo" field; logoContentType has no getter in this class.
     */
    public String getBankLogo() {
        return bankLogo;
    }
}
