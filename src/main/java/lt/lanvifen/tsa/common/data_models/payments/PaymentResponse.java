package lt.lanvifen.tsa.common.data_models.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import lt.lanvifen.tsa.common.services.Required;

/**
 * The bank link answer: the bank's page and the form parameters to post to it. Serializable so
 * that it can travel to BankLinkActivity as an intent extra.
 */
public class PaymentResponse implements Serializable {
    @SerializedName("redirectUrl") @Required String redirectUrl;
    @SerializedName("parameters") @Required Map<String, String> parameters;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
