/*
 * Answers questions about the active user from AppStorage: the active msisdn, the account number,
 * and the Account that matches both. Type, alias and permission checks each look up that account.
 * They fall back to false, null or MOBILE when no account matches.
 */
package lt.lanvifen.tsa.common.utils;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.data_models.user.Account;

public class UserService {

    private final AppStorage appStorage;

    public UserService(AppStorage appStorage) {
        this.appStorage = appStorage;
    }

    public String getActiveMsisdn() {
        return appStorage.getActiveMsisdn();
    }

    public String getActiveMsisdnAlias() {
        return appStorage.getActiveMsisdnAlias();
    }

    public String getActiveAccountNo() {
        return appStorage.getActiveAccountNo();
    }

    /**
     * Checks only that both stored values are present, not that a matching Account exists.
     */
    public boolean hasMobileServices() {
        return appStorage.getActiveAccountNo() != null && appStorage.getActiveMsisdn() != null;
    }

    public boolean hasFiberInternet() {
        if (getActiveAccount() == null) return false;
        return getActiveAccount().hasFiberInternet();
    }

    public Account.AccountType getAccountType() {
        // With no matching account the type defaults to MOBILE rather than null.
        if (getActiveAccount() == null) return Account.AccountType.MOBILE;
        return getActiveAccount().getType();
    }

    public String getAccountAlias() {
        if (getActiveAccount() == null) return null;
        return getActiveAccount().getAlias();
    }

    /**
     * Guard order shared by the checks below: a null or empty account number gives false, then a
     * missing account gives false, and only then is the account asked.
     */
    public boolean isAdminToken() {
        if (Utils.isNullOrEmpty(getActiveAccountNo())) return false;
        Account account = getActiveAccount();
        if (account == null) return false;
        return account.isAdmin();
    }

    public boolean isResidentialToken() {
        if (Utils.isNullOrEmpty(getActiveAccountNo())) return false;
        Account account = getActiveAccount();
        if (account == null) return false;
        return account.isResidential();
    }

    public boolean isBusiness() {
        if (Utils.isNullOrEmpty(getActiveAccountNo())) return false;
        Account account = getActiveAccount();
        if (account == null) return false;
        return account.isBusiness();
    }

    public boolean isAllowedToSeeInboundOutboundItemization() {
        if (Utils.isNullOrEmpty(getActiveAccountNo())) return false;
        Account account = getActiveAccount();
        if (account == null) return false;
        return account.hasScope("InboundOutboundItemization");
    }

    public boolean isAllowedToOrderPlan() {
        if (Utils.isNullOrEmpty(getActiveAccountNo())) return false;
        Account account = getActiveAccount();
        if (account == null) return false;
        return account.hasScope("OrderPlan");
    }

    /**
     * Stored accounts that are null, or a null active msisdn, give null at once. Otherwise it
     * returns the first account whose number equals the active one and which holds the active
     * msisdn. An account with the right number but without that msisdn is skipped.
     */
    private Account getActiveAccount() {
        if (appStorage.getAccounts() == null) return null;
        String msisdn = getActiveMsisdn();
        if (msisdn == null) return null;
        for (Account account : appStorage.getAccounts().getAccountList()) {
            if (account.getAccountNo().equals(getActiveAccountNo()) && account.hasMsisdn(msisdn)) {
                return account;
            }
        }
        return null;
    }
}
