/*
 * Lets the user pick a phone contact and returns it to the calling activity as a result. open
 * starts the screen for a result. When the contacts view reports a selection, onContactSelect
 * packs the contact into the result intent and finishes, and the caller reads it back with
 * getExtra. The selection listener is attached only between onStart and onStop. Either footer tab
 * callback leaves this screen for the main activity and closes the other screens.
 */
package lt.lanvifen.tsa.features.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.activities.ScopedActivity;
import lt.lanvifen.tsa.common.data_models.PhoneContact;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.HeaderListener;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.main.MainActivity;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreenPresenter;

public class PhoneContactsActivity extends ScopedActivity implements HeaderListener,
        PhoneContactsScreenPresenter.OnContactSelectListener {
    public static final String KEY_SELECTED_CONTACT = "key_selected_contact";
    /**
     * These are the request codes getExtra accepts. A caller should pass one of them to open; with
     * any other code, getExtra returns null.
     */
    public static final int REQUEST_CODE_PLANS = 12335;
    public static final int REQUEST_CODE_TOP_UP = 34343;

    PhoneContactsScreen phoneContactsScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contacts);
        MainHeader header = findViewById(R.id.header);
        phoneContactsScreen = findViewById(R.id.phone_contact_screen);
        header.setListener(this);
        header.showBack(true);
        header.setHeaderType(MainHeader.Type.MODAL);
        // tabBar is an inherited field. It is assigned here because onDestroy later removes its
        // insets listener.
        this.tabBar = findViewById(R.id.footer);
        tabBar.selectButton(R.id.services, false);
        tabBar.setListener(new FooterBarView.TabBarListener() {
            @Override
            public void onSelectedButtonChanged(int buttonId) {
                // A change of tab and a tap on the current tab are handled the same way: both hand
                // the button id to MainActivity.
                MainActivity.openMainActivityCloseOthers(PhoneContactsActivity.this, buttonId);
            }

            @Override
            public void onSelectedButtonClick(int buttonId) {
                MainActivity.openMainActivityCloseOthers(PhoneContactsActivity.this, buttonId);
            }
        });
        ScreenExtensionsKt.setInsetsListenerWithRequest(tabBar, (insets, view) -> {
            // Pads the footer by the bottom inset so it stays clear of the system navigation area.
            view.setPadding(0, 0, 0, insets.bottom);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    protected void onStart() {
        // The listener is cleared again in onStop, so selections reach this activity only while it
        // is started.
        phoneContactsScreen.setOnContactSelectListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        phoneContactsScreen.setOnContactSelectListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenExtensionsKt.removeInsetListener(tabBar);
    }

    public static void open(Activity activity, int screenCode) {
        activity.startActivityForResult(new Intent(activity, PhoneContactsActivity.class), screenCode);
    }

    @Override
    public void onContactSelect(PhoneContact contact) {
        Intent intent = new Intent();
        intent.putExtra(KEY_SELECTED_CONTACT, contact);
        // The contact travels as a Serializable extra under KEY_SELECTED_CONTACT, which getExtra
        // casts back.
        setResult(RESULT_OK, intent);
        finish();
    }

    public static PhoneContact getExtra(int requestCode, Intent data) {
        // Only the two known request codes are read, and the result code is not checked here. For
        // any other request code, null is returned.
        if (requestCode == REQUEST_CODE_PLANS || requestCode == REQUEST_CODE_TOP_UP) {
            return (PhoneContact) data.getSerializableExtra(PhoneContactsActivity.KEY_SELECTED_CONTACT);
        } else {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling closes the screen.
        KeyboardUtils.hideKeyboard(this);
        super.onBackPressed();
    }
}
