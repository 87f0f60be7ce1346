/*
 * Groups an invoice's linked statements into three lists, read from the JSON keys "Bill",
 * "Inbound" and "Outbound"; Invoice reads this object from its "links" key.
 */
package lt.lanvifen.tsa.common.data_models.invoices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statements {
    @SerializedName("Bill") private List<Statement> bill;
    @SerializedName("Inbound") private List<Statement> inbound;
    @SerializedName("Outbound") private List<Statement> outbound;

    /**
     * The lists are stored as passed, and any of them may be null when the JSON lacks that key.
     */
    public Statements(List<Statement> bill, List<Statement> inbound, List<Statement> outbound) {
        this.bill = bill;
        this.inbound = inbound;
        this.outbound = outbound;
    }



    public List<Statement> getBill() {
        return bill;
    }

    public List<Statement> getInbound() {
        return inbound;
    }

    public List<Statement> getOutbound() {
        return outbound;
    }
}
