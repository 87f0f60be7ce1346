/*
 * Hosts a RepairScreen for one Repair that open() passes in the intent, inside a layout with a
 * back-enabled header and a footer tab bar. onCreate wires the header and footer, pads the footer
 * for system insets, reads the repair and hands it to the screen. onStart logs a screen-opened
 * event, and onDestroy removes the inset listener set in onCreate.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.activities.ScopedActivity;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListenerFactory;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.HeaderListener;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.main.MainActivity;

public class RepairActivity extends ScopedActivity implements HeaderListener {

    /**
     * Key for the repair extra; the value is written and read as a Serializable.
     */
    public static final String KEY_PARCELABLE_EXTRA = "key_parcelable_extra";
    @Inject
    ActivityScreenSpawner activityScreenSpawner;

    private Repair repair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_repair);

        MainHeader header = (MainHeader) findViewById(R.id.header);
        header.setListener(this);
        header.showBack(true);

        tabBar = findViewById(R.id.footer);
        // Shows the services tab as the selected one.
        tabBar.selectButton(R.id.services, false);
        // Selecting a tab and re-tapping it both return to MainActivity on that tab through
        // openMainActivityCloseOthers.
        tabBar.setListener(new FooterBarView.TabBarListener() {
            @Override
            public void onSelectedButtonChanged(int id) {
                MainActivity.openMainActivityCloseOthers(RepairActivity.this, id);
            }

            @Override
            public void onSelectedButtonClick(int id) {
                MainActivity.openMainActivityCloseOthers(RepairActivity.this, id);

            }
        });

        // Bottom padding equal to the system bottom inset keeps the footer buttons clear of the
        // navigation bar.
        ScreenExtensionsKt.setInsetsListenerWithRequest(tabBar, (insets, view) -> {
            view.setPadding(0, 0, 0, insets.bottom);
            return Unit.INSTANCE;
        }, false);

        // Cast to Repair; a launch without the extra yields null, which is passed on to the screen
        // as it is.
        repair = (Repair) getIntent().getSerializableExtra(KEY_PARCELABLE_EXTRA);

        final RepairScreen repairScreen = (RepairScreen) findViewById(R.id.screen);
        repairScreen.bindToggleDisplayListener(ScreenToggleDisplayListenerFactory.listenerAsActivity(this));

        repairScreen.setRepair(repair);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putSerializable(KEY_PARCELABLE_EXTRA, repair);
    }

    /**
     * Starts this activity with the repair under KEY_PARCELABLE_EXTRA, which onCreate reads back.
     */
    public static void open(Context context, Repair repair) {
        Intent intent = new Intent(context, RepairActivity.class);
        intent.putExtra(KEY_PARCELABLE_EXTRA, repair);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Tracker.track(new ScreenOpened(getContext(), R.string.analytics_repair_screen));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenExtensionsKt.removeInsetListener(tabBar);
    }

}
