/*
 * Pairs a bank id with its BankValue so that the choice can be passed between Android components
 * through a Parcel.
 */
package lt.lanvifen.tsa.features.invoices;

import android.os.Parcel;
import android.os.Parcelable;

public class ServableBank implements Parcelable {

    private String bankId;
    private BankValue value;

    public ServableBank(BankValue value, String bankId) {
        this.value = value;
        this.bankId = bankId;
    }

    protected ServableBank(Parcel in) {
        // Must read in the same order writeToParcel writes: the id string first, then the
        // serialised value.
        bankId = in.readString();
        value = (BankValue) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        // writeSerializable requires BankValue to be Serializable, so the value is written through
        // Java serialisation rather than field by field.
        dest.writeSerializable(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServableBank> CREATOR = new Creator<ServableBank>() {
        @Override
        public ServableBank createFromParcel(Parcel in) {
            return new ServableBank(in);
        }

        @Override
        public ServableBank[] newArray(int size) {
            return new ServableBank[size];
        }
    };

    public String getBankId() {
        return bankId;
    }


    public BankValue getValue() {
        return value;
    }
}
