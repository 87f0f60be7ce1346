/*
 * Contract a repair screen's view offers to its presenter: showing a repair with edit and
 * selection state, alerts, errors and progress, hiding itself, reporting a maintenance error and
 * giving access to its Context.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.content.DialogInterface;

import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.presenters.Presenter;

public interface IRepairScreen extends Presenter.View {
    void showRepair(Repair repair, boolean canEdit, boolean isAnyItemSelected);
    void showAlert(String title, String content, String yesButton, String noButton, DialogInterface.OnClickListener onClickListener);
    void showError(String message);
    void hide();
    Context getContext();
    void showProgress();
    void hideProgress();

    void onMaintenanceError();
}
