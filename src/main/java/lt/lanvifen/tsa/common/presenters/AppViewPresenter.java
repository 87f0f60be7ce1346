/*
 * Base presenter that subscribes to data-change notifications while a view is bound and
 * unsubscribes when the view is cleared. Both sources are optional, and a null sync controller or
 * storage is skipped. Subscriptions to the sync controller are made per DataType. The types come
 * from getObservedDataTypes when the view is set, and the same saved list is used later to
 * unsubscribe. Views that report edit mode get no subscriptions at all.
 */
package lt.lanvifen.tsa.common.presenters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.DataChangeObserver;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.storage.DataType;

public abstract class AppViewPresenter<V extends Presenter.View> extends BasePresenter<V> implements DataChangeObserver {

    private final SyncObservableController syncObservableController;
    private final AppStorage appStorage;
    /**
     * Saved copy of the types registered at attach time; it stays null until the first attach.
     */
    private List<DataType> observedDataTypes;

    protected AppViewPresenter() {
        this(null, null);
    }

    protected AppViewPresenter(SyncObservableController syncObservableController) {
        this(syncObservableController, null);
    }

    protected AppViewPresenter(AppStorage appStorage) {
        this(null, appStorage);
    }

    protected AppViewPresenter(SyncObservableController syncObservableController, AppStorage appStorage) {
        this.syncObservableController = syncObservableController;
        this.appStorage = appStorage;
    }

    @Override
    public void setView(V view) {
        super.setView(view);

        if (hasView()) {
            // Returning here skips the storage registration as well as the sync one.
            if (view.isInEditMode()) {
                return;
            }

            if (syncObservableController != null) {
                attachDataChangedListeners(syncObservableController);
            }

            if (appStorage != null) {
                appStorage.addStorageChangeListener(this);
            }
        } else {
            if (syncObservableController != null) {
                detachDataChangedListeners(syncObservableController);
            }

            if (appStorage != null) {
                appStorage.removeStorageChangeListener(this);
            }
        }
    }

    @Override
    public DataType[] getObservedDataTypes() {
        // By default nothing is observed, so attach registers no types; subclasses override this
        // to subscribe.
        return new DataType[0];
    }

    @Override
    public void onDataChanged(DataType dataType) {
    }

    protected void attachDataChangedListeners(SyncObservableController syncObservableController) {
        DataType[] observedDataTypes = getObservedDataTypes();
        // The array is copied into a list so that detach removes exactly these types, even if a
        // later getObservedDataTypes call returns different ones.
        this.observedDataTypes = new ArrayList<>(Arrays.asList(observedDataTypes));

        for (DataType dataType : this.observedDataTypes) {
            syncObservableController.addObserver(this, dataType);
        }
    }

    protected void detachDataChangedListeners(SyncObservableController syncObservableController) {
        // This is null when attach never ran, for example when the view was in edit mode or no
        // sync controller was given.
        if (observedDataTypes != null) {
            for (DataType dataType : observedDataTypes) {
                syncObservableController.removeObserver(this, dataType);
            }
        }
    }

}
