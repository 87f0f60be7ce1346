/*
 * Lists recurring top-ups and builds each row through RecurringTopupViewHolder with the given date
 * resolver and price formatter. Callers can narrow the list by receiver phone number.
 * Remove-button taps reach OnRemoveClickListener with the row's itemView, so the listener has to
 * map that view back to a position itself.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.adapters.ListRecyclerViewAdapter;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;

/**
 * itemsCopy keeps the full list given at construction or by setItems. filter() rebuilds the shown items from it,
 * so changes made only to the shown list are lost on the next filter.
 */
public class RecurringTopUpAdapter extends ListRecyclerViewAdapter<IHistoryItem, RecurringTopupViewHolder> {

    private OnRemoveClickListener listener;
    private List<IHistoryItem> itemsCopy;

    public RecurringTopUpAdapter(List<IHistoryItem> objects, RecurringTopUpDateResolver resolver, PriceFormatter priceFormatter) {
        super(objects, R.layout.item_reccuring_topup, view -> new RecurringTopupViewHolder(view, resolver, priceFormatter));
        // itemsCopy is its own ArrayList, so items.clear() in filter() cannot empty it.
        itemsCopy = new ArrayList<>();
        itemsCopy.addAll(objects);
    }

    public void setListener(OnRemoveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecurringTopupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecurringTopupViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The listener is read at tap time, so setListener also covers holders created earlier.
        // With no listener, the tap is ignored.
        holder.buttonRemove.setOnClickListener(v -> {
            if (listener != null)
                listener.onRemoveClick(holder.itemView);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecurringTopupViewHolder holder, final int position) {
        // Positions index the currently shown, possibly filtered, items, not itemsCopy.
        holder.bind(items.get(position));
    }

    /**
     * Also makes newItems the full list that filter() works from.
     */
    @Override
    public void setItems(List<IHistoryItem> newItems) {
        itemsCopy = new ArrayList<>(newItems);
        super.setItems(newItems);
    }

    public void filter(String keyword) {
        items.clear();
        // The keyword and every receiver number must be non-null, or this throws
        // NullPointerException. For example, "6123" keeps items whose number contains "6123", and
        // "" restores every item.
        if(keyword.isEmpty()) {
            items.addAll(itemsCopy);
        } else {
            for(IHistoryItem item : itemsCopy) {
                if(item.getReceiverPhoneNumber().contains(keyword)) {
                    items.add(item);
                }
            }
        }

        // A full refresh is needed because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(View v);
    }

}
