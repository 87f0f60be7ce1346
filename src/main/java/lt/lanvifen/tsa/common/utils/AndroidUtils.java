package lt.lanvifen.tsa.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * This class contains methods which have to have access to context, or require android specific stuff to work.
 */

public class AndroidUtils {

    /**
     * Check if the context has a feature for navigation
     */
    public static boolean hasNavigationFeatureInDevice(Context context) {

        //Check if Location Manager is present
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            return true;
        }

        // Only FEATURE_LOCATION is checked. Any device that does not report it gets false,
        // whatever other hardware it has.
        return false;
    }
}
