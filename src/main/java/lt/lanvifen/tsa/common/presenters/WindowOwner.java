/*
 * Passes permission requests to the bound activity-side view and sends the activity's permission
 * and activity results out to registered listeners. Requests are dropped silently when no view is
 * bound. Listeners are held in a plain list. Adding the same listener twice delivers each result
 * to it twice, and each removal drops one occurrence.
 */
package lt.lanvifen.tsa.common.presenters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class WindowOwner extends BasePresenter<WindowOwner.ActivityPermissions> {

    private List<RequestPermissionsListener> requestPermissionsListeners = new ArrayList<>();

    public void addRequestPermissionsListener(RequestPermissionsListener requestPermissionsListener) {
        requestPermissionsListeners.add(requestPermissionsListener);
    }

    public void removeRequestPermissionsListener(RequestPermissionsListener requestPermissionsListener) {
        requestPermissionsListeners.remove(requestPermissionsListener);
    }

    public void requestReadContactsPermission(int requestCode) {
        if (hasView()) {
            // Nothing is queued, so a request made before a view is bound is lost.
            getView().requestReadContactsPermission(requestCode);
        }
    }

    public void requestCameraPermission() {
        if (hasView()) {
            getView().requestCameraPermission();
        }
    }

    /**
     * Every listener gets every result, and each listener filters by requestCode itself. If a
     * listener changes the list during the loop, the loop still reaches every listener that was
     * registered when it began.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            for (RequestPermissionsListener requestPermissionsListener : new ArrayList<>(requestPermissionsListeners)) {
                requestPermissionsListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (ConcurrentModificationException e) {
            // A ConcurrentModificationException thrown from inside a listener stops delivery to
            // the remaining listeners; it is logged at debug level and not rethrown.
            Log.d("ConcurrentModification", e.toString());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Iterating over a copy lets a listener unregister itself during its callback.
        for (RequestPermissionsListener requestPermissionsListener : new ArrayList<>(requestPermissionsListeners)) {
            // A result with null data reaches no listener at all.
            if (data != null) {
                requestPermissionsListener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The view contract WindowOwner drives; getContext exposes the Context of the bound view.
     */
    public interface ActivityPermissions extends Presenter.View {

        void requestReadContactsPermission(int requestCode);

        void requestCameraPermission();

        Context getContext();

    }

    public interface RequestPermissionsListener {

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }

}
