/*
 * View for a single repair that forwards lifecycle events and button clicks to an injected
 * RepairScreenPresenter and draws whatever the presenter sends back. Attaching to a window gives
 * the view to the presenter and starts its loader; detaching undoes both steps in reverse order.
 * showRepair rebuilds the content from a main view, an optional gallery and a history view, in an
 * order that depends on whether the repair is finished. For modal use, showAsDialog packs the
 * repair under BUNDLE_KEY_REPAIR for a RootDialogFragment, and createForDialog builds a screen
 * from such a bundle with a back action that hides it.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder;
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder;
import lt.lanvifen.tsa.common.utils.dialogs.RootDialogFragment;
import lt.lanvifen.tsa.common.views.MainHeader;

public class RepairScreen extends Hilt_RepairScreen implements IRepairScreen, View.OnClickListener {

    public static final String TAG = RepairScreen.class.getSimpleName();
    /**
     * Key shared by showAsDialog, which writes the repair, and createForDialog, which reads it.
     */
    public static final String BUNDLE_KEY_REPAIR = "BUNDLE_KEY_REPAIR";

    /**
     * Container that showRepair clears and refills on every call.
     */
    private LinearLayout content;

    /**
     * Filled by field injection (see RepairScreen_MembersInjector); setRepair and the attach and
     * detach hooks all use it.
     */
    @Inject
    RepairScreenPresenter presenter;

    private ProgressDialogBuilder progressDialog;

    public RepairScreen(Context context) {
        super(context);
    }

    public RepairScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepairScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.screen_repair, this);
        content = findViewById(R.id.content);
        MainHeader header = findViewById(R.id.header);
        header.setHeaderTitle(context.getString(R.string.repair_history));
    }

    /**
     * The header lookup relies on the screen_repair layout already being inflated by construction;
     * the back button calls hide, which closes the modal.
     */
    public static RepairScreen createForDialog(Context context, Bundle bundle) {
        RepairScreen repairScreen = new RepairScreen(context);
        repairScreen.setRepair((Repair) bundle.getSerializable(BUNDLE_KEY_REPAIR));
        final MainHeader header = repairScreen.findViewById(R.id.header);
        header.showBack(true);
        header.setListener(repairScreen::hide);
        header.setHeaderTitle(context.getString(R.string.repair_history));
        header.setHeaderType(MainHeader.Type.MODAL);
        return repairScreen;
    }

    /**
     * Returns the shown fragment so the caller keeps a handle to it; TAG is used both as the
     * fragment's tag and its creation tag.
     */
    public static RootDialogFragment showAsDialog(FragmentManager fragmentManager, Repair repair) {
        final Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_REPAIR, repair);

        final RootDialogFragment rootDialogFragment = RootDialogFragment.createWithTag(TAG, args, null);
        rootDialogFragment.show(fragmentManager, TAG);
        return rootDialogFragment;
    }

    /**
     * The presenter stores the repair and loads at once, but load does nothing until a view is set
     * on attach.
     */
    public void setRepair(Repair repair) {
        presenter.setRepair(repair);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        // The view is set before onAttach; setView triggers a load, which needs the view to be
        // present.
        presenter.setView(this);
        presenter.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow in reverse: the loader stops first, then the view reference
        // is cleared.
        if (!isInEditMode()) {
            presenter.onDetach();
            presenter.setView(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        presenter.onRepairButtonClicked();
    }

    @Override
    public void showRepair(Repair repair, boolean isRepairWatched, boolean isRepairFinished) {
        RepairHistoryView repairHistoryView = new RepairHistoryView(getContext());
        RepairMainView repairMainView = new RepairMainView(getContext());

        repairHistoryView.showHistory(repair.getStatusHistory(), isRepairFinished);
        repairMainView.showRepairInformation(
            repair,
            isRepairWatched ? R.string.repair_stop_watching_repair : R.string.repair_watch,
            this
        );

        // Button visibility: watched gives shown, not watched and finished gives hidden, not
        // watched and unfinished gives shown, so only a finished repair that is not watched hides
        // it.
        if (isRepairWatched) {
            repairMainView.showButton();
        } else {
            if (isRepairFinished) {
                repairMainView.hideButton();
            } else {
                repairMainView.showButton();
            }
        }

        RepairGalleryView repairGalleryView = null;

        // The gallery is added only when the repair has at least one photo; otherwise it stays
        // null and is skipped below.
        if (repair.getPhotos() != null && !repair.getPhotos().isEmpty()) {
            repairGalleryView = new RepairGalleryView(getContext());
            repairGalleryView.displayPhotos(repair);
        }

        content.removeAllViews();

        // A finished repair lists main, gallery, history in that order; an unfinished one reverses
        // it to history, gallery, main.
        if (isRepairFinished) {
            content.addView(repairMainView);

            if (repairGalleryView != null) {
                content.addView(repairGalleryView);
            }

            content.addView(repairHistoryView);
        } else {
            content.addView(repairHistoryView);

            if (repairGalleryView != null) {
                content.addView(repairGalleryView);
            }

            content.addView(repairMainView);
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * The error alert has only a close button, which dismisses it.
     */
    @Override
    public void showError(String errorMessage) {
        showAlert(getContext().getString(R.string.error),
            errorMessage,
            getContext().getString(R.string.btn_close),
            null,
            (dialog, which) -> dialog.dismiss()
        );
    }

    @Override
    public void showAlert(final String title, final String message, final String positiveButtonText, final String negativeButtonText, DialogInterface.OnClickListener positiveClickListener) {
        AlertDialogBuilder namedAlertDialogBuilder = new AlertDialogBuilder(getContext())
            .setTitleText(title)
            .setMainText(message);
        if (positiveButtonText != null) {
            if (positiveClickListener != null) {
                namedAlertDialogBuilder.setPositiveButton(positiveButtonText, positiveClickListener);
            } else {
                namedAlertDialogBuilder.setPositiveButton(positiveButtonText, (dialog, which) -> {
                    // Do nothing
                });
            }
        }
        if (negativeButtonText != null) {
            namedAlertDialogBuilder.setNegativeButton(negativeButtonText, (dialog, which) -> dialog.dismiss());
        }

        if (!Utils.getActivity(this).isFinishing()) {
            namedAlertDialogBuilder.show();
        }
    }
}
