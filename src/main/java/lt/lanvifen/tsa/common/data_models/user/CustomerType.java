/*
 * Describes a customer's role as read by Gson from the keys Type, ContactName and PayerCode. The
 * Type value is mapped to the nested enum through the enum's SerializedName values.
 */
package lt.lanvifen.tsa.common.data_models.user;

import com.google.gson.annotations.SerializedName;

import lt.lanvifen.tsa.common.services.Required;

public class CustomerType {

    @SerializedName("Type")
    @Required
    private Type type;

    @SerializedName("ContactName")
    private String contactName;

    @SerializedName("PayerCode")
    private String payerCode;

    public String getPayerCode() {
        return payerCode;
    }

    public CustomerType(Type type, String contactName, String payerCode) {
        this.type = type;
        this.contactName = contactName;
        this.payerCode = payerCode;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CustomerType{" +
                "type=" + type +
                ", contactName='" + contactName + '\'' +
                ", payerCode='" + payerCode + '\'' +
                '}';
    }

    public enum Type {
        @SerializedName("Owner")
        Owner,
        @SerializedName("Limited")
        Limited;

        /**
         * Matches enum names ignoring case, so both "owner" and "OWNER" give Owner. A null or
         * unknown name matches nothing and returns null.
         */
        public static Type parse ( String type) {

            for (Type value : values()) {

                if ( value.name().equalsIgnoreCase(type)) {

                    return value;
                }
            }

            return null;
        }
    }
}
