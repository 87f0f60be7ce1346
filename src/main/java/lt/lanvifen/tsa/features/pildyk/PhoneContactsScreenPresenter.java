/*
 * Loads phone numbers from the Contacts provider and feeds them, full or filtered, to
 * PhoneContactsScreen. setView drives the lifecycle: a non-null view triggers show(), which
 * records the screen-open event, registers for back presses, shows the view and starts the loader.
 * A null view clears the cache, destroys the loader and unregisters back handling. Results are
 * cached in allContacts and reused by searchContacts. The view's context must be an Activity,
 * because getLoaderManager casts it.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.PhoneContact;
import lt.lanvifen.tsa.common.presenters.BasePresenter;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;

public class PhoneContactsScreenPresenter extends BasePresenter<PhoneContactsScreen>
        implements BackPressedWatcher.IScreenWithBack {

    /**
     * A fixed id lets initLoader reuse the same loader and lets cleanUp destroy it.
     */
    private static final int CONTACTS_LOADER_ID = 1985;

    /**
     * Null until the first load finishes, and null again after cleanUp. searchContacts treats null
     * as no contacts when filtering.
     */
    private List<PhoneContact> allContacts;

    private BackPressedWatcher backPressureWatcher;

    private OnContactSelectListener onContactSelectListener;

    public PhoneContactsScreenPresenter(BackPressedWatcher backPressureWatcher) {
        this.backPressureWatcher = backPressureWatcher;
    }

    public void setOnContactSelectListener(OnContactSelectListener onContactSelectListener) {
        this.onContactSelectListener = onContactSelectListener;
    }

    @Override
    public void setView(PhoneContactsScreen view) {
        // cleanUp must run before super.setView(null), because getLoaderManager needs the current
        // view. Afterwards it would return null and the loader would stay alive.
        if (view == null) {
            cleanUp();
        }
        super.setView(view);
        if (hasView()) {
            show();
        } else {
            hide();
        }
    }

    private void loadContacts() {
        // An empty result counts as not loaded, so each show() calls initLoader again. With the
        // same id, LoaderManager reuses an existing loader instead of creating a new one.
        if (allContacts == null || allContacts.size() == 0) {
            LoaderManager manager = getLoaderManager();
            // Without a view there is no Activity to get a LoaderManager from, so nothing is
            // loaded.
            if (manager == null) return;

            manager.initLoader(CONTACTS_LOADER_ID, new Bundle(), new LoaderManager.LoaderCallbacks<Cursor>() {
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    // Phone.CONTENT_URI has one row per phone number, so a contact with two
                    // numbers becomes two entries. Null selection and sort order fetch all rows;
                    // sorting happens later in makeContactsFromCursor.
                    String[] projection = {ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts._ID};
                    return new CursorLoader(getView().getContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
                }

                public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                    // The cache is refreshed even if the view has gone. Display happens only while
                    // a view is attached.
                    allContacts = makeContactsFromCursor(cursor);
                    if(hasView()){
                        getView().displayContacts(allContacts);
                    }
                }

                public void onLoaderReset(Loader<Cursor> loader) {
                    if (hasView()) {
                        // A reset shows an empty list, which the screen renders as its no-data
                        // view. The cached list is left unchanged.
                        getView().displayContacts(new ArrayList<>());
                    }
                }
            });
        }
    }

    private LoaderManager getLoaderManager() {
        if (hasView()) {
            // Throws ClassCastException if the view's context is not an Activity. Uses the
            // framework android.app.LoaderManager.
            return ((Activity) getView().getContext()).getLoaderManager();
        }
        return null;
    }

    private void cleanUp() {
        allContacts = null;
        LoaderManager manager = getLoaderManager();
        if (manager == null) return;
        manager.destroyLoader(CONTACTS_LOADER_ID);
    }

    public void searchContacts(String keyword) {
        if (!hasView())
            return;

        // For example, keyword "Jon" keeps each cached contact whose contains("Jon") is true. A
        // null or empty keyword shows allContacts unfiltered, and a null cache shows the no-data
        // view.
        if (keyword != null && keyword.length() > 0) {
            List<PhoneContact> filteredList = new ArrayList<>();
            // contacts may not be loaded yet
            if (allContacts != null) {
                for (PhoneContact contact : allContacts) {
                    if (contact.contains(keyword))
                        filteredList.add(contact);
                }
            }
            getView().displayContacts(filteredList);
            return;
        }
        getView().displayContacts(allContacts);
    }

    private List<PhoneContact> makeContactsFromCursor(Cursor cursor) {
        List<PhoneContact> contacts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // A null display name becomes "", so PhoneContact never gets a null name. The number
            // is passed through as stored. Both columns are in the projection, so getColumnIndex
            // finds them.
            String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) != null ?
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) : "";
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            contacts.add(new PhoneContact(displayName, number));
        }
        // Sorts by PhoneContact's own natural ordering.
        Collections.sort(contacts);
        return contacts;
    }

    public void contactSelected(PhoneContact contact) {
        // If no listener is set, the selection is dropped.
        if (onContactSelectListener != null)
            onContactSelectListener.onContactSelect(contact);
    }

    public void show() {
        if (hasView()) {
            if (getView().getContext() != null) {
                Tracker.track(new ScreenOpened(getView().getContext(), R.string.analytics_phone_contacts_screen));
            }
            // Registering lets executeBackPressed claim back presses while this screen is shown.
            backPressureWatcher.registerScreen(this);
            getView().show();
            loadContacts();
        }
    }

    public void hide() {
        backPressureWatcher.unregisterScreen(this);
    }

    @Override
    public boolean executeBackPressed(BackPressedWatcher backPressedWatcher) {
        // Reports the back press as consumed only while a view is attached. hide() then
        // unregisters, so later back presses are not routed here.
        if (hasView()) {
            hide();
            return true;
        }
        return false;
    }

    public interface OnContactSelectListener {
        void onContactSelect(PhoneContact contact);
    }

}
