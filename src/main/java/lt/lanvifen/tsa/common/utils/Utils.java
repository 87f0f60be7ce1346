/*
 * Static helpers for an Android app, grouped by concern rather than linked to each other. They
 * cover amount formatting with a comma decimal separator and a euro sign, phone number cleanup and
 * display through libphonenumber, and email and MSISDN checks that return FieldValidationResult.
 * They also launch intents for dialing, viewing a URI, sending email and opening the review
 * screen, and build a two-column tariff list into a given container. The rest download a file with
 * a bearer token and report API errors to Crashlytics. The only shared state is the static
 * amountFormat, used by every toAmountFormat overload, and MSISDN_LENGTH, read by
 * validateMsisdnTyped.
 */
package lt.lanvifen.tsa.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lt.lanvifen.tsa.BuildConfig;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.AppReview;
import lt.lanvifen.tsa.common.data_models.invoices.Statement;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidTariffsInfo;
import lt.lanvifen.tsa.features.review.ReviewActivity;

import timber.log.Timber;

public class Utils {

    /**
     * 100 KiB (102400 bytes) read per loop pass in downloadFile.
     */
    private static final int BUFFER_SIZE = 1024 * 100;
    /**
     * Not final, so any assignment to it changes what validateMsisdnTyped accepts as valid.
     */
    public static int MSISDN_LENGTH = 8;

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Multiplies by screen density and truncates toward zero: 5 dp at density 1.5 gives 7.5,
     * returned as 7.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }


    /**
     * Built once at class load and shared. It always gives two fraction digits with a comma, and
     * since "0.00" has no grouping, the dot grouping separator never appears.
     */
    private static final NumberFormat amountFormat = buildAmountFormat();

    @Deprecated
    public static String toAmountFormatWithoutCurrency(BigDecimal amount) {
        // 1234.5 becomes "1234,50"; rounding uses DecimalFormat's default half-even mode.
        return amountFormat.format(amount);
    }

    @Deprecated
    public static String toAmountFormat(BigDecimal amount) {
        // Appends a space and the euro sign, e.g. "12,30 €".
        return String.format("%s %s", toAmountFormatWithoutCurrency(amount), "€");
    }

    @Deprecated
    public static String toAmountFormat(double amount, boolean withCurrencySymbol) {
        // With withCurrencySymbol false the bare number is returned, e.g. "3,00".
        return amountFormat.format(amount) + (withCurrencySymbol ? String.format(" %s", "€") : "");
    }

    @Deprecated
    public static String toAmountFormat(int amount) {
        return String.format("%s %s", amountFormat.format(amount), "€");
    }

    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only strings count as empty too.
        return (str == null || str.trim().isEmpty());
    }

    /**
     * Strips formatting characters and the "8" or "370" prefix from a phone number.
     */
    public static String trimPhoneNumberToDisplay(String msisdn) {
        // Null gives an empty string rather than null, so callers can display the result directly.
        if (msisdn == null) return "";

        // Only parentheses, hyphens, plus signs and spaces are removed; letters or other symbols
        // stay in the result.
        String currentValue = msisdn.replaceAll("[\\(\\)\\-\\+ ]", "");

        // Nine-digit national form with a leading 8: "861234567" becomes "61234567". After this
        // step the length is 8, so the 370 check below no longer matches.
        if (currentValue.length() == 9 && currentValue.startsWith("8"))
            currentValue = currentValue.substring(1);

        // "+370 612 34567" is reduced to "37061234567" above (11 characters) and then to
        // "61234567".
        if (currentValue.length() == 11 && currentValue.startsWith("370"))
            currentValue = currentValue.substring(3);


        return currentValue;
    }

    public static String formatPhoneNumberToDisplay(String msisdn) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;
        String currentValue = msisdn;

        if (Utils.isNullOrEmpty(currentValue)) return "";
        // A 16-character value skips parsing and is split by inserts counted on the growing
        // string: "1234567890123456" becomes "1234 567 890123456".
        if (currentValue.length() == 16) {
            return new StringBuilder(currentValue)
                    .insert(4, " ").insert(8, " ").toString();
        }

        try {
            // Region "ZZ" means unknown region, so libphonenumber only accepts numbers written in
            // international form with a leading plus. Anything else throws and falls through to
            // returning the input unchanged.
            phoneNumber = phoneNumberUtil.parse(currentValue, "ZZ");
        } catch (NumberParseException e) {
            Timber.e("Can not parse phone number %s original input value is returned", e.toString());
        }
        // if it cannot parse the number just return the input value
        if (phoneNumber == null)
            return currentValue;

        // A parsed number is shown with its country code and spaced groups.
        return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    public static void callPhone(String phone, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));

        context.startActivity(callIntent);
    }

    private static NumberFormat buildAmountFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');

        // Used only for amountFormat; the symbols start from the default locale's.
        return new DecimalFormat("0.00", symbols);
    }

    public static DecimalFormat getDecimalFormat() {
        // Only the decimal separator is overridden; the other symbols follow the default locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');

        return new DecimalFormat("0.00", otherSymbols);
    }

    public static DecimalFormat getIntFormat() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();

        // No fraction digits, rounded half-even: 2.5 gives "2" and 3.5 gives "4".
        return new DecimalFormat("0", otherSymbols);
    }

    public static File getInvoicePdfFile(Context context, String invoiceNumber, Statement.StatementType statementType) {
        // The cache directory is used, so Android may delete these files when space is low.
        File applicationDirectory = context.getCacheDir();
        return new File(applicationDirectory, constructFileName(invoiceNumber, statementType));
    }

    private static String constructFileName(String invoiceNumber, Statement.StatementType statementType) {
        // The name depends only on invoice number and statement type (its toString). Downloading
        // the same pair again therefore targets the same file.
        return "tsa_" + invoiceNumber + "_" + statementType + ".pdf";
    }

    public static Gson getGson(){
        // A new Gson is built on each call, with Date fields read through DateDeserializer.
        return new GsonBuilder()
                    .registerTypeAdapter( Date.class, new DateDeserializer())
                    .create();
    }

    public static DecimalFormat createDecimalFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');

        return new DecimalFormat("0.00", symbols);
    }

    public static DecimalFormat createDecimalFormatShort() {
        // Rounds to a whole number with no separator, e.g. 12.6 gives "13".
        return new DecimalFormat("#");
    }

    public static <T> void notifyCrashlyticsApiError(int responseCode, String message) {
        try {
            // Throwing and catching gives the exception a stack trace from this call, which
            // Crashlytics then records as a non-fatal error.
            throw new Exception("API response error, response code:" + responseCode + ", message:" + message);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public static <T> List<T> safeSubList(List<T> list, int fromIndex, int toIndex) {
        int size = list.size();
        // Out-of-range or empty ranges give an empty immutable list instead of throwing. For size
        // 5, (7, 9) and (2, 2) are empty, (-3, 2) clamps to 0..2 and (3, 10) to 3..5.
        if (fromIndex >= size || toIndex <= 0 || fromIndex >= toIndex) {
            return Collections.emptyList();
        }
        fromIndex = Math.max(0, fromIndex);
        toIndex = Math.min(size, toIndex);
        // Returns a view backed by the original list, not a copy.
        return list.subList(fromIndex, toIndex);
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Walks the base-context chain of wrappers such as themed contexts until it finds an
        // Activity. It returns null when the chain ends at a non-wrapper context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String stripHtml(String html) {
        // Converts markup to plain text; trim removes the surrounding whitespace and line breaks
        // that block tags produce.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }


    public static boolean validateEmail(String email) {
        // Any comma, slash, parenthesis, angle bracket, colon, semicolon, NUL, brace, quote,
        // square bracket or whitespace anywhere rejects the address before the main pattern runs.
        Pattern blackListPattern = Pattern.compile("([,/()<>:;\0\\{\\}\\r\\n\\t\"\\[\\]\\s])");
        Pattern pattern = Pattern.compile("[A-Z0-9a-z\\._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,4}");

        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(email)) return false;

        Matcher blackListMatcher = blackListPattern.matcher(email);
        if (blackListMatcher.find()) return false;

        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static FieldValidationResult validateEmailTyped(String email) {
        // The argument must be non-null. A whitespace-only string is not EMPTY here; it hits the
        // blacklist and returns INVALID.
        if (email.isEmpty()) {
            return FieldValidationResult.EMPTY;
        }

        return (Utils.validateEmail(email)) ? FieldValidationResult.VALID : FieldValidationResult.INVALID;
    }

    public static FieldValidationResult validateMsisdnTyped(String msisdn) {
        if (msisdn.isEmpty()) {
            return FieldValidationResult.EMPTY;
        }

        // Only the length is checked, so eight non-digit characters also count as VALID.
        return (msisdn.length() == MSISDN_LENGTH) ? FieldValidationResult.VALID : FieldValidationResult.INVALID;
    }

    /**
     * The directory parameter is the target file itself and is opened for writing. Any
     * IOException, including a malformed URL or an HTTP error status raised by getInputStream,
     * yields false.
     */
    public static boolean downloadFile(String fileUrl, File directory, String bearerToken){
        boolean isDownloaded = true;
        try {
            URL url = new URL(fileUrl);
            // Wrapping the connection lets Firebase Performance trace the request.
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestProperty("Authorization", "Bearer " + bearerToken);
            urlConnection.connect();

            try (InputStream inputStream = urlConnection.getInputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(directory)) {

                byte[] buffer = new byte[BUFFER_SIZE];
                int bufferLength = 0;

                // read returns -1 at end of stream, which stops the loop.
                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
                Timber.d("downloaded successfully!");
                fileOutputStream.close();
            } finally {
                // Disconnect runs even if reading or writing throws; that exception then reaches
                // the outer catch.
                urlConnection.disconnect();
            }

        } catch (IOException e) {
            Timber.e("Can't download PDF because %s", e.toString());
            isDownloaded = false;
        }
        return isDownloaded;
    }

    public static void openReview(Context context, AppReview review){
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        if (Utils.shouldOpenReview(review, BuildConfig.VERSION_NAME)) {
            Intent myIntent = new Intent(context, ReviewActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(myIntent);
        }
    }

    public static boolean shouldOpenReview(AppReview review, String appVersion) {
        // && binds tighter than ||. The result is true when there is no review or no date, or when
        // the reviewed version differs and the date is over a month old. A review of "2.1" a week
        // ago gives false for "2.2"; the same version always gives false.
        return review == null || review.getReviewDate() == null
                || !(review.getReviewedVersion().equals(appVersion))
                && DateUtils.isDateOlderThanOneMonth(Calendar.getInstance().getTime(), review.getReviewDate());
    }

    public static boolean tryToOpenUri(String uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            // Shows a chooser titled with btn_open. False is returned only when no app can handle
            // the URI.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.btn_open)));
        } catch (ActivityNotFoundException ex) {
            Timber.d("Can not open, because activity not found");
            return false;
        }
        return true;
    }

    public static LinearLayout createTariffsInfoTable(LinearLayout container, List<PrepaidTariffsInfo> tariffsInfoList) {
        // A null or empty list leaves the container untouched, including its visibility.
        if (tariffsInfoList != null && !tariffsInfoList.isEmpty()) {
            for (PrepaidTariffsInfo tariffsInfo : tariffsInfoList) {

                String text = tariffsInfo.getName();
                String description = tariffsInfo.getDescription();

                // 8 dp of end and bottom padding on each cell.
                int cellPadding = Utils.dpToPx(container.getContext(), 8);

                LinearLayout ll = new LinearLayout(container.getContext());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                // The title gets weight 60 and the value 40 out of a sum of 100. Their widths are
                // 0, so the space is divided by weight alone.
                ll.setWeightSum(100f);

                TextView tvTitle = new TextView(container.getContext());
                tvTitle.setText(text);
                tvTitle.setTextColor(container.getResources().getColor(R.color.text_primary));
                tvTitle.setTypeface(ResourcesCompat.getFont(container.getContext(), R.font.sans_regular));

                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 60f);

                tvTitle.setPadding(0, 0, cellPadding, cellPadding);

                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                tvTitle.setLayoutParams(layoutParams);

                TextView tvValue = new TextView(container.getContext());
                tvValue.setText(description);
                TableRow.LayoutParams valueParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40f);
                tvValue.setPadding(0, 0, cellPadding, cellPadding);
                tvValue.setTypeface(ResourcesCompat.getFont(container.getContext(), R.font.sans_regular));
                tvValue.setTextColor(container.getResources().getColor(R.color.text_primary));
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                tvValue.setLayoutParams(valueParams);

                View view = new View(container.getContext());
                // A 3-pixel (not dp) transparent spacer placed between rows.
                TableRow.LayoutParams viewParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3);
                view.setLayoutParams(viewParams);

                view.setBackgroundColor(view.getResources().getColor(android.R.color.transparent));
                ll.addView(tvTitle);
                ll.addView(tvValue);

                TableRow tableRow = new TableRow(container.getContext());
                tableRow.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                tableRow.addView(ll);

                container.addView(tableRow);
                // The container becomes visible once at least one row is added.
                container.setVisibility(View.VISIBLE);

                // indexOf compares with equals and returns the first match. For three distinct
                // entries, spacers follow rows 0 and 1 but not the last.
                if (tariffsInfoList.size() > 0 && tariffsInfoList.indexOf(tariffsInfo) != tariffsInfoList.size() - 1) {
                    container.addView(view);
                }

            }
        }
        return container;
    }

    public static void sendEmail(Context context, String email, int emailSubject, File attachment) {
        // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps. The subject is
        // looked up from the given string resource id.
        Intent feedback = new Intent(Intent.ACTION_SENDTO)
                .setData(new Uri.Builder().scheme("mailto").build())
                .putExtra(Intent.EXTRA_EMAIL, new String[] { email })
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(emailSubject))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (attachment != null) {
            // The attachment is added only when one is given.
            feedback.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment));
        }

        try {
            // The chooser has no title; if no email app exists, a short toast is shown instead.
            context.startActivity(Intent.createChooser(feedback, null));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_no_email_app, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean hasPendingPayment(List<Payment> payments) {
        // Null gives false; the loop stops at the first Pending payment.
        if (payments == null) return false;

        boolean hasPending = false;
        for (Payment payment : payments) {
            if (payment.getStatus() == Payment.Status.Pending) {
                hasPending = true;
                break;
            }
        }
        return hasPending;
    }

    public static String getColorHex(Context context, Integer color) {
        // The mask drops the alpha byte and %06x pads to six lower-case digits: 0xFF336699 gives
        // "#336699".
        return String.format("#%06x", ContextCompat.getColor(context, color) & 0x00ffffff);
    }
}
