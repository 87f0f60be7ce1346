/*
 * Wraps the list of banks read from the JSON "paymentProviders" key, and offers an empty-list
 * sentinel.
 */
package lt.lanvifen.tsa.common.data_models.payments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lt.lanvifen.tsa.common.data_models.invoices.Bank;

public class PaymentProvider {
    @SerializedName("paymentProviders") List<Bank> banks;

    public PaymentProvider(List<Bank> banks) {
        this.banks = banks;
    }

    public static PaymentProvider asEmpty() {
        return new PaymentProvider(new ArrayList<>());
    }

    /**
     * List.equals compares contents, so any empty list counts as empty, but a null banks field
     * does not.
     */
    public boolean isEmpty(){
        return this.equals(PaymentProvider.asEmpty());
    }

    public List<Bank> getBanksList() {
        return banks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentProvider)) return false;
        PaymentProvider that = (PaymentProvider) o;
        // Bank does not override equals, so two non-empty lists match only when they hold the same
        // Bank objects.
        return Objects.equals(banks, that.banks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(banks);
    }
}
