/*
 * Incident categories: Gson matches JSON strings to constants through @SerializedName, and type
 * repeats that same text.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

enum class IncidentType(val type: String) {

    @SerializedName("Malicious")
    MALICIOUS("Malicious"),
    @SerializedName("Malware")
    MALWARE("Malware"),
    @SerializedName("Phishing")
    PHISHING("Phishing")
}
