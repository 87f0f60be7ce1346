/*
 * Receives connectivity broadcasts and sends out its own ACTION_NETWORK_AVAILABLE broadcast when
 * the device moves from not connected to connected. A static flag keeps the last seen state across
 * receiver instances, so a run of connected events fires the action only once.
 */
package lt.lanvifen.tsa.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static final String ACTION_NETWORK_AVAILABLE
            = "lt.lanvifen.tsa.connectivity.network.available";
    /**
     * Static so the state outlives any single receiver instance; it starts false, so the first
     * connected event after the class loads sends the broadcast.
     */
    private static boolean sConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr
                = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and both branches treat
        // that as disconnected.
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // The broadcast goes out only on a change into the connected state. Any other event sets
        // the flag to the current state.
        if (!sConnected
                && activeNetwork != null
                && activeNetwork.isConnected()) {
            sConnected = true;
            notifyNetworkAvailable(context);
        } else {
            sConnected = activeNetwork != null && activeNetwork.isConnected();
        }
    }

    private void notifyNetworkAvailable(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_NETWORK_AVAILABLE);
        // The intent names only an action and no target component, so any receiver registered for
        // that action gets it.
        context.sendBroadcast(intent);
    }
}
