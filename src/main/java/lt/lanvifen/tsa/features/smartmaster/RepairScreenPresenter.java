/*
 * Drives RepairScreen: it keeps the repair being shown, refreshes it from AppStorage and tells the
 * view whether the repair is watched and finished. load runs when the repair, the view or the
 * observed REPAIRS data changes, and does nothing until both a view and a repair exist. Watching
 * and removing go through a RepairHistoryLoader. The loader reports back through the listener
 * callbacks, which toggle the progress dialog and then reload, close the view or report the error.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.services.loaders.RepairHistoryLoader;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class RepairScreenPresenter extends AppViewPresenter<IRepairScreen> implements RepairHistoryLoader.RepairLoaderListener {

    private final NetworkErrorHandler networkErrorHandler;
    private final RepairHistoryLoader repairHistoryLoader;
    private final AppStorage appStorage;
    /**
     * The repair on screen; load swaps it for the stored repair with the same number whenever one
     * exists.
     */
    private Repair repair;

    @Inject
    public RepairScreenPresenter(RepairRepository repairRepository, SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler, AppStorage appStorage) {
        this.networkErrorHandler = networkErrorHandler;
        // This presenter is passed in as the loader's listener, so the loader's results come back
        // through the callbacks below.
        this.repairHistoryLoader = new RepairHistoryLoader(repairRepository, schedulerProvider, appStorage, this);
        this.appStorage = appStorage;
    }

    public void setRepair(final Repair repair) {
        this.repair = repair;
        load();
    }

    /**
     * Either the repair or the view may arrive first, so both setRepair and setView call load.
     */
    @Override
    public void setView(IRepairScreen view) {
        super.setView(view);
        load();
    }

    @Override
    public void onDataChanged(DataType dataType) {
        super.onDataChanged(dataType);
        load();
    }

    public void onAttach() {
        repairHistoryLoader.onAttach();
    }

    public void onDetach() {
        repairHistoryLoader.onDetach();
    }

    @Override
    public DataType[] getObservedDataTypes() {
        return new DataType[]{DataType.REPAIRS};
    }

    /**
     * Matches by number, so a stored copy with newer statuses replaces the passed-in repair; if
     * several stored repairs share the number the last one wins, and if none match the current
     * repair stays.
     */
    private void load() {
        if (!hasView() || repair == null) {
            return;
        }

        for (Repair currentRepair : appStorage.getRepairs()) {
            if (currentRepair.getNumber().equals(this.repair.getNumber())) {
                this.repair = currentRepair;
            }
        }

        show();
    }

    private void show() {
        if (repair == null) return;

        // Watched means RepairHelper finds the repair in the stored list.
        getView().showRepair(repair, RepairHelper.isRepairInList(appStorage.getRepairs(), repair), repair.isFinished());
    }

    /**
     * Acts as a toggle: a repair already in storage goes to the removal confirmation, any other
     * repair starts being watched.
     */
    public void onRepairButtonClicked() {
        if (RepairHelper.isRepairInList(appStorage.getRepairs(), repair)) {
            removeRepair();
        } else {
            startWatchingRepair();
        }
    }

    /**
     * Removal waits for the user to confirm; the loader is called only from the positive button.
     */
    public void removeRepair() {
        if (!hasView()) {
            return;
        }

        Context context = getView().getContext();
        getView().showAlert(
            context.getString(R.string.repair_do_you_want_to_remove),
            null,
            context.getString(R.string.repair_stop_watching),
            context.getString(R.string.btn_cancel),
            (dialog, which) -> {
                dialog.dismiss();
                repairHistoryLoader.removeRepair(repair);
            }
        );
    }

    private void startWatchingRepair() {
        if (!hasView()) {
            return;
        }

        repairHistoryLoader.watchRepair(repair);
    }

    // Repair loader listener
    @Override
    public void onStartRemoveRepair(Repair repair) {
        getView().showProgress();
    }

    @Override
    public void onRemoveRepairError(Throwable e, Repair repair) {
        getView().hideProgress();
        handleError(e);
    }

    @Override
    public void repairRemovedSuccessfully(Repair repair) {
        // After a successful removal the view is hidden, which closes the screen.
        getView().hideProgress();
        getView().hide();
    }

    @Override
    public void onStartWatchingRepair(Repair repair) {
        getView().showProgress();
    }

    @Override
    public void startWatchingRepairFailure(Throwable e, Repair repair) {
        getView().hideProgress();
        handleError(e);
    }

    @Override
    public void startWatchingRepairSuccess(Repair repair) {
        getView().hideProgress();
        // Reloading now shows the repair as watched, which flips the button label to "stop
        // watching".
        load();
    }

    /**
     * Every error is logged; maintenance errors go to the view's maintenance handler, and any
     * other error shows its message in an alert.
     */
    private void handleError(Throwable e) {
        Timber.e(e);

        if (networkErrorHandler.isMaintenanceError(e)) {
            getView().onMaintenanceError();
        } else {
            getView().showError(e.getMessage());
        }
    }
}
