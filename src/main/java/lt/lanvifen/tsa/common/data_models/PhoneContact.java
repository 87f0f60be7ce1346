/*
 * Immutable serializable contact that sorts and filters by display name and number.
 */
package lt.lanvifen.tsa.common.data_models;

import java.io.Serializable;

public class PhoneContact implements Comparable<PhoneContact>, Serializable {
    private final String displayName;

    private final String phoneNumber;

    public PhoneContact(String displayName, String phoneNumber) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Case-insensitive name order: "anna" precedes "Bob", and contacts with equal names compare 0
     * whatever their numbers.
     */
    @Override
    public int compareTo(PhoneContact phoneContact) {
        return this.displayName.toLowerCase()
                .compareTo(phoneContact.displayName.toLowerCase());
    }

    /**
     * Name match ignores case; number match is case-sensitive and is skipped when the number is
     * null.
     */
    public boolean contains(String searchTerm) {
        return this.displayName.toLowerCase().contains(searchTerm.toLowerCase())
                || (this.phoneNumber != null && this.phoneNumber.contains(searchTerm));
    }
}
