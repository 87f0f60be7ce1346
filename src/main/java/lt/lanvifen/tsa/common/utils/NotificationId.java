/*
 * Hands out increasing notification ids starting at 1; the atomic counter gives concurrent callers
 * distinct values.
 */
package lt.lanvifen.tsa.common.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationId {
    private final static AtomicInteger c = new AtomicInteger(0);

    public static int getID() {
        return c.incrementAndGet();
    }
}
