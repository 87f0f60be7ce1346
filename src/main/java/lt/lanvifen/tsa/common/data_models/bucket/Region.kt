/*
 * Lists the regions a bucket can apply to; Gson reads and writes each constant by its
 * SerializedName text, such as "BalticNordic" for BALTIC_NORDIC.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

enum class Region {

    @SerializedName("Baltic")
    BALTIC,

    @SerializedName("BalticNordic")
    BALTIC_NORDIC,

    @SerializedName("BalticNordicHome")
    BALTIC_NORDIC_HOME,

    @SerializedName("Eu")
    EU,

    @SerializedName("Home")
    HOME,

    @SerializedName("EuHome")
    EU_HOME,

    @SerializedName("RestOfWorld")
    REST_OF_WORLD,

    @SerializedName("Other")
    OTHER,
}
