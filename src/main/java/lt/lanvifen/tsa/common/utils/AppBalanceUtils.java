/*
 * Combines per-bucket balances into AppBalance values for display. sumUpBalances first lets
 * transformApiBalance copy the last bucket's fields and the multi-bucket flag, then replaces the
 * amounts with totals and sets the unlimited flags; calculateRemainingRoamingData totals only
 * HomeEEA buckets.
 */
package lt.lanvifen.tsa.common.utils;

import java.math.BigDecimal;
import java.util.List;

import lt.lanvifen.tsa.common.data_models.bucket.ApiBalance;
import lt.lanvifen.tsa.common.data_models.bucket.AppBalance;
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType;
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalance;

public final class AppBalanceUtils {

    private AppBalanceUtils() {}

    /**
     * For buckets allocating 5 and 3 with 2 and 1 remaining, the result holds 8 allocated and 3
     * remaining, while the expiry date comes from the last bucket.
     */
    public static AppBalance sumUpBalances(List<BucketBalance> dataBuckets) {
        AppBalance sum = transformApiBalance(dataBuckets, BalanceType.DATA);
        BigDecimal allocatedBalanceSum = BigDecimal.ZERO;
        BigDecimal remainingBalanceSum = BigDecimal.ZERO;
        for (BucketBalance dataBucket : dataBuckets) {
            allocatedBalanceSum = allocatedBalanceSum.add(dataBucket.getAllocatedBalance());
            remainingBalanceSum = remainingBalanceSum.add(dataBucket.getRemainingBalance());
            // Unlimited is sticky: one unlimited bucket marks the whole sum unlimited, and the EU
            // flag also needs that bucket to be HomeEEA.
            if (dataBucket.isUnlimited()) {
                sum.setUnlimited(true);
            }
            if (dataBucket.isUnlimited() && dataBucket.getBucketName() == BucketBalance.BucketName.HomeEEA) {
                sum.setUnlimitedEu(true);
            }
        }

        sum.setAllocatedBalance(allocatedBalanceSum);
        sum.setRemainingBalance(remainingBalanceSum);

        return sum;
    }

    /**
     * An empty list, or one with no HomeEEA bucket, yields zero remaining and zero allocated.
     */
    public static AppBalance.RemainingRoamingBalance calculateRemainingRoamingData(List<BucketBalance> appBalances) {
        BigDecimal remainingBalanceSum = BigDecimal.ZERO;
        BigDecimal allocatedBalanceSum = BigDecimal.ZERO;
        for (BucketBalance balance : appBalances) {
            if (balance.getBucketName() == BucketBalance.BucketName.HomeEEA) {
                remainingBalanceSum = remainingBalanceSum.add(balance.getRemainingBalance());
                allocatedBalanceSum = allocatedBalanceSum.add(balance.getAllocatedBalance());
            }
        }
        return new AppBalance.RemainingRoamingBalance(
                remainingBalanceSum,
                allocatedBalanceSum,
                BalanceType.DATA
        );
    }

    /**
     * Each pass replaces balance, so only the last element's amounts, expiry and unlimited flag
     * survive, and the EU flag is carried over from the previous object. The multi-bucket flag is
     * true when the list has more than one entry; an empty list returns new
     * AppBalance(balanceType) untouched.
     */
    public static AppBalance transformApiBalance(List<? extends ApiBalance> apiBalances, BalanceType balanceType) {
        AppBalance balance = new AppBalance(balanceType);

        for (ApiBalance apiBalance : apiBalances) {
            balance = new AppBalance(
                    balanceType,
                    apiBalance.getAllocatedBalance(),
                    apiBalance.getRemainingBalance(),
                    apiBalance.getExpiryDate(),
                    apiBalances.size() > 1,
                    apiBalance.isUnlimited(),
                    balance.isUnlimitedEu()
            );
        }

        return balance;
    }
}
