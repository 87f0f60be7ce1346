package lt.lanvifen.tsa.common.data_models.invoices;

import com.google.gson.annotations.SerializedName;

import lt.lanvifen.tsa.common.services.Required;

/**
 * One downloadable statement of an invoice. The url comes from the server; the type and the
 * downloaded flag are set on the device after loading.
 */
public class Statement {
    @SerializedName("url") @Required String url;
    private transient StatementType statementType;
    private transient boolean downloaded;

    public String getUrl() {
        return url;
    }

    public void setStatementType(StatementType statementType) {
        this.statementType = statementType;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * The kinds of statement listed under an invoice's "links": the bill and the inbound and
     * outbound call itemizations.
     */
    public enum StatementType {
        BILL,
        INBOUND,
        OUTBOUND
    }
}
