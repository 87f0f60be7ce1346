/*
 * Compares version strings numerically part by part, returning negative, zero or positive like a
 * comparator. isCurrentVersionLower uses it to test an app version against a minimum. Missing
 * trailing parts count as zero.
 */
package lt.lanvifen.tsa.common.utils;

public class VersionHelper {
//Compare strings
    public static int compare(String str1, String str2) {
        // Keeps only digits and dots, so "v2.10b" becomes "2.10".
        String vals1 = str1.replaceAll("[^0-9\\.]", "");
        String vals2 = str2.replaceAll("[^0-9\\.]", "");
        if (vals1.equals(vals2)) {
            return 0;
        }
        int lasPos1 = 0;
        int lasPos2 = 0;
        int endPos1;
        int endPos2;
        int result = 0;
        while (true) {
            endPos1 = vals1.indexOf('.', lasPos1);
            endPos2 = vals2.indexOf('.', lasPos2);

            // Parts are compared as integers, so "2.10" is greater than "2.9".
            result = Integer.valueOf(
                    Integer.parseInt(endPos1 < 0 ? vals1.substring(lasPos1) : vals1.substring(lasPos1, endPos1))
            ).compareTo(
                    Integer.parseInt(endPos2 < 0 ? vals2.substring(lasPos2) : vals2.substring(lasPos2, endPos2))
            );
            // When no dot remains, indexOf gives -1 and the position becomes 0, which marks that
            // string as finished.
            lasPos1 = endPos1 + 1;
            lasPos2 = endPos2 + 1;

            if (result != 0 || lasPos1 <= 0 || lasPos2 <= 0) {
                //result is not 0 (not equal), the loop can be broken
                //or it is the end of either string
                break;
            }
        }
        // Leftover parts count only if non-zero: "7" against "7.0" gives 0, while "7" against
        // "7.8" gives -1.
        if (result == 0) {
            //the strings so far are equivalent, however, maybe one is shorter, e.g. "7" and "7.8"
            if (lasPos1 > lasPos2) {
                if (containsNonZeroValue(vals1, lasPos1)) {
                    result = 1;
                }
            } else if (lasPos1 < lasPos2) {
                if (containsNonZeroValue(vals2, lasPos2)) {
                    result = -1;
                }
            }
        }
        return result;
    }

    public static boolean isCurrentVersionLower(String minAppVersion, String appVersion) {
        return compare(appVersion, minAppVersion) < 0;
    }

    private static boolean containsNonZeroValue(String vals, int index) {
        for (int i = index; i < vals.length(); i++) {
            if (vals.charAt(i) != '0' && vals.charAt(i) != '.') {
                return true;
            }
        }
        return false;
    }
}
