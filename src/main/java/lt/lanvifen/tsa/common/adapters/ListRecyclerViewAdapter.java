/*
 * Shows a list in a RecyclerView: rows inflate from one layout id, holders come from the supplied
 * factory, and each holder's bind fills its row for one item. The adapter owns a copy of the
 * items, which setItems replaces in place, and one optional click listener shared by all rows.
 */
package lt.lanvifen.tsa.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items, each in a view inflated from one layout and bound by its holder. A click
 * listener, when set, is given every item view.
 */
public class ListRecyclerViewAdapter<Item, VH extends RecyclerView.ViewHolder & BaseViewHolder<Item>>
        extends RecyclerView.Adapter<VH> {

    protected final List<Item> items;
    private final int itemLayoutId;
    private final ViewHolderFactory<VH> viewHolderFactory;
    private View.OnClickListener onClickListener;

    public ListRecyclerViewAdapter(List<Item> items, int itemLayoutId, ViewHolderFactory<VH> viewHolderFactory) {
        // Copied so later changes to the caller's list don't reach the adapter; getItems, though,
        // hands out this internal list itself.
        this.items = new ArrayList<>(items);
        this.itemLayoutId = itemLayoutId;
        this.viewHolderFactory = viewHolderFactory;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> newItems) {
        // Clears before copying, so newItems must not be the list getItems returned, or the
        // adapter ends empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Rebinds the rows already shown so onBindViewHolder attaches the new listener to them;
        // passing null leaves earlier listeners on their views, since both attach sites skip null.
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        return viewHolderFactory.make(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(onClickListener);
        }
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
