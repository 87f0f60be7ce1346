package lt.lanvifen.tsa.features.pildyk;

import java.util.ArrayList;
import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.adapters.ListRecyclerViewAdapter;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;

/**
 * Top-up history list with filtering by phone number. itemsCopy keeps the full list from
 * construction or setItems, and filter() rebuilds the shown items from it.
 */
public class TopUpHistoryAdapter extends ListRecyclerViewAdapter<IHistoryItem, TopupHistoryViewHolder> {

    private List<IHistoryItem> itemsCopy;

    public TopUpHistoryAdapter(List<IHistoryItem> objects, RecurringTopUpDateResolver resolver, PriceFormatter priceFormatter) {
        super(objects, R.layout.item_topup_history, view -> new TopupHistoryViewHolder(view, resolver, priceFormatter));
        itemsCopy = new ArrayList<>();
        itemsCopy.addAll(objects);
    }

    /**
     * Also makes newItems the full list that filter() works from.
     */
    @Override
    public void setItems(List<IHistoryItem> newItems) {
        itemsCopy = new ArrayList<>(newItems);
        super.setItems(newItems);
    }

    /**
     * An empty keyword shows every item. Otherwise it keeps substring matches on the receiver
     * number, in their original order. A null keyword throws.
     */
    public void filter(String keyword) {
        items.clear();

        if(keyword.isEmpty()) {
            items.addAll(itemsCopy);
        } else {
            for(IHistoryItem item : itemsCopy) {
                if(item.getReceiverPhoneNumber().contains(keyword)) {
                    items.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

}
