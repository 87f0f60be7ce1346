/*
 * Formats the next recurring top-up date and turns stored period names into localized labels.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;

public class RecurringTopUpDateResolver {
    /**
     * Shared by every instance; the pattern is year.month.day with dots, in the Lithuanian locale.
     */
    public static DateFormat dotFormat = new SimpleDateFormat("yyyy.MM.dd", new Locale("lt"));


    @Inject
    public RecurringTopUpDateResolver() {
    }

    public String calculateNextTopUpDate(Date date) {
        return date != null ? DateUtils.dateToString(date) : "";
    }

    /**
     * Round-trips the date through DateUtils.dateToString and this dot pattern. If that string
     * does not parse, as with the empty string from a null date, the current time is returned
     * instead.
     */
    public Date convertToDotDateFormat(Date date) {
        Date res;
        try {
            res = dotFormat.parse(calculateNextTopUpDate(date));
        } catch (ParseException e) {
            res = new Date();
        }
        return res;
    }

    /**
     * Compares the period with TopupPeriod enum names exactly and case-sensitively. An unknown
     * value is returned unchanged, and null gives an empty string.
     */
    public String resolveTopUpPeriodName(String period, Context context) {
        String topUpPeriod = "";
        if (period != null) {
            if (period.equals(IHistoryItem.TopupPeriod.Weekly.name())) {
                topUpPeriod = context.getString(R.string.prepaid_period_weekly);
            } else if (period.equals(IHistoryItem.TopupPeriod.Monthly.name())) {
                topUpPeriod = context.getString(R.string.prepaid_period_monthly);
            } else if (period.equals(IHistoryItem.TopupPeriod.OneTime.name())) {
                topUpPeriod = context.getString(R.string.prepaid_period_one_time);
            } else topUpPeriod = period;
        }
        return topUpPeriod;
    }
}
