/*
 * Gson deserializer that turns a JSON string into a Date by trying four patterns in a fixed order
 * and returning the first successful parse, read in the device's default time zone.
 */
package lt.lanvifen.tsa.common.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

    private static DateFormat fullDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("lt"));
    private static DateFormat fullDateWithTAndTimeZone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("lt"));
    private static DateFormat dayFirst = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
    private static DateFormat dayFirstNoZone = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);

    /**
     * Order matters: "2021-05-01T10:00:00" fails the first pattern at the T and parses with the
     * second. Parsing reads from the start and may ignore trailing text, so a broader pattern
     * earlier in the list can win.
     */
    private static final DateFormat[] DATE_FORMATS = {fullDate, fullDateWithTAndTimeZone, dayFirst, dayFirstNoZone};

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        // Try each supported format in order until one parses
        for (DateFormat format : DATE_FORMATS) {
            try {
                // The formats are static and shared between threads, so each one is locked while
                // its zone is set and it parses.
                synchronized (format) {
                    format.setTimeZone(TimeZone.getDefault());
                    return format.parse(date);
                }
            } catch (ParseException ignored) {
            }
        }
        throw new JsonParseException("Unparseable date: \"" + date + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }
}
