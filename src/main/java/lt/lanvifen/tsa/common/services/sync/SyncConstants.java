/*
 * Durations in milliseconds, each built from the one before it, e.g. HOUR is 3,600,000 and
 * SIX_HOURS is 21,600,000.
 */
package lt.lanvifen.tsa.common.services.sync;

@Deprecated
public class SyncConstants {
	public static final long HOUR = 3600 * 1000;
	public static final long TWELVE_HOURS = HOUR * 12;
	public static final long SIX_HOURS = HOUR * 6;
	public static final long FIVE_MINUTES = 60 * 5 * 1000;
	public static final long TEN_MINUTES = 60 * 10 * 1000;
	public static final long MINUTE = 60 * 1000;
	public static final long SECOND = 1000;
}
