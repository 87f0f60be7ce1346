/*
 * Read-only view of one balance: its bucket, allocated and remaining amounts, expiry date and
 * unlimited flag.
 */
package lt.lanvifen.tsa.common.data_models.bucket;

import java.math.BigDecimal;
import java.util.Date;

public interface ApiBalance {
    boolean isUnlimited();

    BucketBalance.BucketName getBucketName();

    BigDecimal getAllocatedBalance();

    BigDecimal getRemainingBalance();

    Date getExpiryDate();

}
