/*
 * Wraps a list of price plans mapped from the JSON key pricePlans. Equality and hash code depend
 * only on that list, so an instance can be compared with the empty form that asEmpty builds.
 */
package lt.lanvifen.tsa.common.data_models.price_plan;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PricePlanData {
    @SerializedName("pricePlans")
    private List<PricePlanDetails> pricePlans;

    public PricePlanData(List<PricePlanDetails> pricePlans) {
        this.pricePlans = pricePlans;
    }

    /**
     * True only when the list equals an empty list, so a null list counts as not empty. This
     * relies on equals and asEmpty agreeing on what empty means.
     */
    public boolean isEmpty() {
        return equals(asEmpty());
    }

    /**
     * Each call builds a new instance holding its own mutable ArrayList.
     */
    public static PricePlanData asEmpty() {
        return new PricePlanData(new ArrayList<>());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricePlanData)) {
            return false;
        }
        PricePlanData that = (PricePlanData) o;
        return Objects.equals(pricePlans, that.pricePlans);
    }

    @Override
    public int hashCode() {

        return Objects.hash(pricePlans);
    }

    // Getter Methods

    public List<PricePlanDetails> getPricePlans() {
        return pricePlans;
    }

    // Setter Methods

    public void setPricePlans(List<PricePlanDetails> value) {
        this.pricePlans = value;
    }
}
