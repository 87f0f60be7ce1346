/*
 * Holds a credit limit, the amount used, the list of limit values to pick from, and whether a
 * change is blocked by a pending order. asEmpty builds a sentinel of zeros, and isEmpty detects it
 * by value equality. For that reason equals and hashCode must keep covering all four fields.
 */
package lt.lanvifen.tsa.common.data_models.credit;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CreditLimitData {

    @SerializedName("limit") private BigDecimal limit;
    @SerializedName("used") private BigDecimal used;
    /**
     * Read from the JSON "values" key. It has no setter, and the constructor stores the list it is
     * given rather than a copy.
     */
    @SerializedName("values") private List<BigDecimal> creditLimitValues;
    @SerializedName("changeConstraint") private Type changeConstraint;

    public enum Type {
        @SerializedName("None")
        None,

        @SerializedName("PendingOrderExists")
        PendingOrderExists
    }

    public CreditLimitData(BigDecimal limit, BigDecimal used, List<BigDecimal> creditLimitValues, Type changeConstraint) {
        this.limit = limit;
        this.used = used;
        this.creditLimitValues = creditLimitValues;
        this.changeConstraint = changeConstraint;
    }

    /**
     * Sentinel with limit and used at BigDecimal.ZERO, a one-element list holding ZERO, and
     * constraint None.
     */
    public static CreditLimitData asEmpty() {
        return new CreditLimitData(BigDecimal.ZERO, BigDecimal.ZERO, Collections.singletonList(BigDecimal.ZERO), Type.None);
    }

    /**
     * True only when every field matches the sentinel. BigDecimal.equals also checks scale, so a
     * limit of 0.00 from JSON does not count as empty, and neither does an empty values list.
     */
    public boolean isEmpty(){
        return this.equals(CreditLimitData.asEmpty());
    }

    public BigDecimal getLimit() {
        return limit;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }

    public BigDecimal getUsed() {
        return used;
    }

    public void setUsed(BigDecimal used) {
        this.used = used;
    }

    public List<BigDecimal> getCreditLimitValues() {
        return creditLimitValues;
    }

    public Type getChangeConstraint() {
        return changeConstraint;
    }

    public void setChangeConstraint(Type changeConstraint) {
        this.changeConstraint = changeConstraint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditLimitData)) return false;
        CreditLimitData that = (CreditLimitData) o;
        return  Objects.equals(limit, that.limit) &&
                Objects.equals(used, that.used) &&
                Objects.equals(creditLimitValues, that.creditLimitValues) &&
                changeConstraint == that.changeConstraint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(limit, used, creditLimitValues, changeConstraint);
    }
}
