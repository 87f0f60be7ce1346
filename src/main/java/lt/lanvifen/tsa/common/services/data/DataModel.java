/*
 * In-memory holder for the signed-in session's data: account and user records, repairs, the active
 * phone number, account number and customer, dismissed banners, review info and several service
 * links. Values live only in this object's fields, and clearAllData resets the whole session at
 * once. Getters return the stored references as they are, so callers share list instances with
 * this object.
 */
package lt.lanvifen.tsa.common.services.data;

import java.util.List;

import lt.lanvifen.tsa.common.data_models.AppReview;
import lt.lanvifen.tsa.common.data_models.DismissedBanners;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.data_models.user.AccountsData;
import lt.lanvifen.tsa.common.data_models.user.Customer;
import lt.lanvifen.tsa.common.data_models.user.UserEntity;

import timber.log.Timber;

@Deprecated
public class DataModel {

    private AccountsData accountsData;
    private UserEntity userEntity;
    private List<Repair> repairs;
    private String activeMsisdn;
    private String activeAccountNo;
    private Customer activeCustomer;
    private List<DismissedBanners> dismissedBanners;
    private String emailId;
    private String logUUID;
    private String carInsuranceLink;
    private String go3ServicesLink;
    private String allGo3ServicesLink;
    private String termsLinkTele2Go3;
    private String termsLinkGo3;
    private AppReview appReview;
    private String globalAccountId;

    /**
     * Nulls all sixteen fields, including emailId and globalAccountId, which have no accessors
     * here. A field added later must also be nulled here, or it will outlive a clear.
     */
    public void clearAllData() {
        Timber.d("clear all data");
        repairs = null;
        userEntity = null;
        accountsData = null;
        activeMsisdn = null;
        activeAccountNo = null;
        activeCustomer = null;
        dismissedBanners = null;
        emailId = null;
        logUUID = null;
        carInsuranceLink = null;
        go3ServicesLink = null;
        termsLinkTele2Go3 = null;
        termsLinkGo3 = null;
        allGo3ServicesLink = null;
        appReview = null;
        globalAccountId = null;
    }

    public String getActiveMsisdn() {
        return activeMsisdn;
    }

    /**
     * Overwrites with no checks; null is accepted and reads back as no active number.
     */
    public void setActiveMsisdn(String activeMsisdn) {
        this.activeMsisdn = activeMsisdn;
    }

    /**
     * Returns the held list itself, not a copy. It is null before being set and after
     * clearAllData.
     */
    public List<Repair> getRepairs() {
        return repairs;
    }

    public AppReview getReviewInfo() {
        return appReview;
    }

    public String getLogUUID() {
        return logUUID;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public AccountsData getAccountsData() {
        return accountsData;
    }

    /**
     * Despite the name, this only returns the held list; nothing is loaded.
     */
    public List<DismissedBanners> loadDismissedBanners() {
        return dismissedBanners;
    }

    public String getCarInsuranceLink() {
        return carInsuranceLink;
    }

    public String getGo3ServicesLink() {
        return go3ServicesLink;
    }

    public String getAllGo3ServicesLink() {
        return allGo3ServicesLink;
    }

    public void setActiveAccountNo(String activeAccountNo) {
        this.activeAccountNo = activeAccountNo;
    }

    public String getActiveAccountNo() {
        return activeAccountNo;
    }

    public Customer getActiveCustomer() {
        return activeCustomer;
    }

    public String getTermsLinkGo3() {
        return termsLinkGo3;
    }

    public String getTermsLinkTele2Go3() {
        return termsLinkTele2Go3;
    }
}
