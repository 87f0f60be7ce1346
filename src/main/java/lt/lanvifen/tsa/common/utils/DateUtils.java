/*
 * Converts between Date values and display or API strings, and maps months to localized string
 * resources. All patterns live in static DateFormat instances shared across calls, so each method
 * sets the format's time zone right before using it. formatDateString switches
 * secondsForInvoicesFormat to UTC, and later callers rely on their own reset to return to the
 * default zone. Month names come from resources keyed by the Calendar month, with the
 * Lithuanian-locale full month name as fallback.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lt.lanvifen.tsa.R;

import timber.log.Timber;

public class DateUtils {

    /**
     * These formats are shared, mutable statics; the two public ones can also be reconfigured by
     * other classes.
     */
    private static DateFormat monthFormat = new SimpleDateFormat("MMMM", new Locale("lt"));
    public static DateFormat periodFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("lt"));
    private static DateFormat secondsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("lt"));
    private static DateFormat secondsForInvoicesFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("lt"));

    public static DateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Reformats a UTC "yyyy-MM-dd'T'HH:mm:ss" string to "yyyy-MM-dd" in the default time zone.
     */
    public static String formatDateString(String dateString) {
        String reformattedStr = "";

        if (dateString != null) {
            // Reads the input as UTC and writes it in the default zone, so "2021-03-31T23:30:00"
            // becomes "2021-04-01" on a device at UTC+3.
            secondsForInvoicesFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date myDate = secondsForInvoicesFormat.parse(dateString);
                periodFormat.setTimeZone(TimeZone.getDefault());
                if (myDate != null) {
                    reformattedStr = periodFormat.format(myDate.getTime());
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return reformattedStr;
    }

    /**
     * Creates a Date for the first day of the given year and month (month is 1-based).
     */
    public static Date formatYearMonthDate(Integer year, Integer month) {
        Calendar date = Calendar.getInstance();
        date.setTimeZone(TimeZone.getDefault());
        // Only year, month and day are set; hour, minute, second and millisecond stay at the
        // current time. The lenient calendar rolls over, so year 2020 and month 13 give 1 January
        // 2021; a null argument throws on unboxing.
        date.set(year, month - 1, 1);
        return date.getTime();
    }

    public static String dateToMonth(Date date, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.MONTH is zero-based, so case 0 is January; the default falls back to the full
        // month name in Lithuanian.
        switch (calendar.get(Calendar.MONTH)) {
            case 0:
                return context.getString(R.string.january);
            case 1:
                return context.getString(R.string.february);
            case 2:
                return context.getString(R.string.march);
            case 3:
                return context.getString(R.string.april);
            case 4:
                return context.getString(R.string.may);
            case 5:
                return context.getString(R.string.june);
            case 6:
                return context.getString(R.string.july);
            case 7:
                return context.getString(R.string.august);
            case 8:
                return context.getString(R.string.september);
            case 9:
                return context.getString(R.string.october);
            case 10:
                return context.getString(R.string.november);
            case 11:
                return context.getString(R.string.december);
            default:
                return monthFormat.format(date);
        }
    }

    public static String dateToMonthText(Date date, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        String text;

        // Same mapping as dateToMonth, but to the _text string variants.
        switch (calendar.get(Calendar.MONTH)) {
            case 0:
                text = context.getString(R.string.january_text);
                break;
            case 1:
                text = context.getString(R.string.february_text);
                break;
            case 2:
                text = context.getString(R.string.march_text);
                break;
            case 3:
                text = context.getString(R.string.april_text);
                break;
            case 4:
                text = context.getString(R.string.may_text);
                break;
            case 5:
                text = context.getString(R.string.june_text);
                break;
            case 6:
                text = context.getString(R.string.july_text);
                break;
            case 7:
                text = context.getString(R.string.august_text);
                break;
            case 8:
                text = context.getString(R.string.september_text);
                break;
            case 9:
                text = context.getString(R.string.october_text);
                break;
            case 10:
                text = context.getString(R.string.november_text);
                break;
            case 11:
                text = context.getString(R.string.december_text);
                break;
            default:
                text = monthFormat.format(date);
                break;
        }

        return text;
    }

    public static String dateToString(Date date) {
        if (date != null) {
            periodFormat.setTimeZone(TimeZone.getDefault());
            return periodFormat.format(date);
        } else {
            return "";
        }
    }

    /**
     * Returns null both for null input and for text that does not start with a yyyy-MM-dd date.
     */
    public static Date parseDate(String dateString) {
        if (dateString != null) {
            periodFormat.setTimeZone(TimeZone.getDefault());

            try {
                return periodFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static String dateToFullDateWSeconds(Date date) {
        if (date != null) {
            // Output stops at minutes, for example "2021-04-01 09:05".
            secondsFormat.setTimeZone(TimeZone.getDefault());
            return secondsFormat.format(date);
        } else {
            return "";
        }
    }

    public static String formatSecondsForInvoices(Date date) {
        if (date != null) {
            // The zone must be reset here because formatDateString leaves this shared format set
            // to UTC.
            secondsForInvoicesFormat.setTimeZone(TimeZone.getDefault());
            return secondsForInvoicesFormat.format(date);
        } else {
            return "";
        }
    }

    public static String fullDateFormat(Date date) {
        if (date != null) {
            // Produces the same yyyy-MM-dd output as dateToString.
            periodFormat.setTimeZone(TimeZone.getDefault());
            return periodFormat.format(date);
        } else {
            return "";
        }
    }

    public static boolean isDateOlderThanOneMonth(Date currentDate, Date dateOfReview) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateOfReview);
        // Adding a month clamps to that month's last day, so a review on 31 January is compared
        // with 28 February in a non-leap year; the result is true only when currentDate is
        // strictly later.
        calendar.add(Calendar.MONTH, 1);
        Date dateAfterOneMonth = calendar.getTime();

        return dateAfterOneMonth.before(currentDate);
    }
}
