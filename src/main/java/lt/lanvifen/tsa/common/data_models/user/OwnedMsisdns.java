/*
 * Holds the list of Msisdn entries that Gson reads from the key msisdns, marked @Required; the
 * constructor stores the given list as is.
 */
package lt.lanvifen.tsa.common.data_models.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lt.lanvifen.tsa.common.services.Required;

@SuppressWarnings("unused")
public class OwnedMsisdns {

    @SerializedName("msisdns")
    @Required
    List<Msisdn> msisdns;

    public OwnedMsisdns(List<Msisdn> msisdns) {
        this.msisdns = msisdns;
    }

    public List<Msisdn> getMsisdns() {
        return msisdns;
    }
}
