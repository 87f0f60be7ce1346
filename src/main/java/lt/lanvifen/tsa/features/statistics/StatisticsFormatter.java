/*
 * Turns Statistic records into chart entries and byte counts into megabytes. entriesFromStatics
 * sorts the list by date and uses valueByType to pick each entry's y value for the chosen
 * StatsType.
 */
package lt.lanvifen.tsa.features.statistics;

import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.lanvifen.tsa.common.data_models.statistics.Statistic;
import lt.lanvifen.tsa.common.data_models.statistics.StatsType;

public class StatisticsFormatter {
    public static final int KB = 1024;

    public static float valueByType(Statistic stat, StatsType statsType) {
        switch (statsType) {
            case DATA:
                return stat.getData().floatValue();
            case MIN:
                return stat.getMin().floatValue();
            case SMS:
                return stat.getSms().floatValue();
        }
        // Reached when statsType matches none of DATA, MIN and SMS; a null statsType fails
        // earlier, at the switch.
        throw new IllegalArgumentException("Not such value!");
    }

    public static BigDecimal calculateDataInMB(BigDecimal bytes) {
        // Divides by 1024 * 1024 and keeps two decimals, rounding half up, so 1,572,864 bytes
        // gives 1.50.
        return bytes.divide(
                new BigDecimal(KB * KB),
                2,
                RoundingMode.HALF_UP
        );
    }

    public static List<Entry> entriesFromStatics(
            List<Statistic> stats, StatsType statsType) {

        List<Entry> yEntries = new ArrayList<>();

        // Sorts the caller's list in place. Each x value is the index after sorting, so entries
        // are evenly spaced whatever the gaps between dates.
        Collections.sort(stats, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));

        for (int i = 0; i < stats.size(); i++) {
            Entry entry = new Entry(i, StatisticsFormatter.valueByType(stats.get(i), statsType));
            entry.setData(stats.get(i));
            yEntries.add(entry);
        }

        return yEntries;
    }
}
