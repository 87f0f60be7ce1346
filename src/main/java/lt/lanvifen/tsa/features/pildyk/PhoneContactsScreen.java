/*
 * Shows the phone's contacts in a searchable list and reports the one the user taps. init inflates
 * the layout and sends every search-box edit to presenter.searchContacts. Attaching and detaching
 * the view binds and unbinds the presenter, which answers by calling displayContacts with the full
 * or filtered list. A tap is mapped back to its list item and passed to presenter.contactSelected,
 * which forwards it to the listener given through setOnContactSelectListener.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.adapters.BaseViewHolder;
import lt.lanvifen.tsa.common.adapters.ListRecyclerViewAdapter;
import lt.lanvifen.tsa.common.data_models.PhoneContact;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.views.ClearableTextView;

public class PhoneContactsScreen extends Hilt_PhoneContactsScreen {

    /**
     * Set by PhoneContactsScreen_MembersInjector when the base constructor calls inject(). The
     * callbacks below use it without a null check.
     */
    @Inject
    PhoneContactsScreenPresenter presenter;
    /**
     * Replaced on every displayContacts call that gets a non-empty list. itemClicked reads the
     * tapped item from this current adapter.
     */
    private ListRecyclerViewAdapter<PhoneContact, PhoneContactViewHolder> adapter;
    /**
     * View
     */
    RecyclerView recyclerView;
    LinearLayout noDataView;
    ClearableTextView searchField;

    public PhoneContactsScreen(Context context) {
        super(context);
    }

    public PhoneContactsScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneContactsScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.screen_phone_contacts, this);
        noDataView = findViewById(R.id.no_data_view);
        recyclerView = findViewById(R.id.recycler_view);
        // Stops the RecyclerView from saving and restoring its own state with the view hierarchy.
        // The list is rebuilt from the presenter's data instead.
        recyclerView.setSaveEnabled(false);
        searchField = findViewById(R.id.search_box);
        searchField.enableClear();
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the box. Empty text makes the
                // presenter show the full cached list again.
                presenter.searchContacts(s.toString());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        KeyboardUtils.setupHideKeyboardUI(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With a non-null view, the presenter's setView calls show(), which registers back
        // handling and starts loading contacts.
        presenter.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding runs the presenter's cleanUp while it still holds this view. It can then reach
        // the Activity's LoaderManager to destroy the contacts loader.
        presenter.setView(null);
        super.onDetachedFromWindow();
    }

    public void displayContacts(List<PhoneContact> contacts) {
        // A null or empty list, such as a search with no matches, hides the list and shows the
        // no-data view.
        if (contacts == null || contacts.size() <= 0) {
            recyclerView.setVisibility(GONE);
            noDataView.setVisibility(VISIBLE);
            return;
        }
        recyclerView.setVisibility(VISIBLE);
        noDataView.setVisibility(GONE);
        // A fresh adapter wraps the given list on every call. For an empty keyword, that list is
        // the presenter's cached contacts.
        adapter = new ListRecyclerViewAdapter<>(contacts, R.layout.item_phone_contact, view -> new PhoneContactViewHolder(view));
        adapter.setOnClickListener(this::itemClicked);
        recyclerView.setAdapter(adapter);
        // Adds the divider only once. Without this check, each display call would stack another
        // decoration and draw extra lines.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(createHorizontalDivider());
    }

    private void itemClicked(View view){
        int position = recyclerView.getChildAdapterPosition(view);
        // NO_POSITION means the row is no longer bound to an adapter position, for example during
        // a layout change. The tap is then ignored.
        if (position == RecyclerView.NO_POSITION) return;
        PhoneContact item = adapter.getItems().get(position);
        presenter.contactSelected(item);
    }

    /**
     * The listener is stored on the presenter. contactSelected calls it only if it is non-null.
     */
    public void setOnContactSelectListener(PhoneContactsScreenPresenter.OnContactSelectListener onContactSelectListener) {
        presenter.setOnContactSelectListener(onContactSelectListener);
    }

    @Override
    public void onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }

    /**
     * VERTICAL draws lines between the rows of a vertical list. If R.drawable.divider cannot be
     * loaded, DividerItemDecoration keeps its default drawable.
     */
    private DividerItemDecoration createHorizontalDivider(){
        DividerItemDecoration dividingLine = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        Drawable dLine = ContextCompat.getDrawable(this.getContext(), R.drawable.divider);
        if (dLine != null)
            dividingLine.setDrawable(dLine);
        return dividingLine;
    }

    /**
     * Row holder for item_phone_contact. bind writes the display name and the phone number.
     */
    class PhoneContactViewHolder extends RecyclerView.ViewHolder implements BaseViewHolder<PhoneContact> {
        protected TextView textName;
        protected TextView textPhoneNumber;

        public PhoneContactViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_name);
            textPhoneNumber = itemView.findViewById(R.id.text_phone_number);
        }

        @Override
        public void bind(PhoneContact item) {
            textName.setText(item.getDisplayName());
            textPhoneNumber.setText(item.getPhoneNumber());
        }
    }

}
