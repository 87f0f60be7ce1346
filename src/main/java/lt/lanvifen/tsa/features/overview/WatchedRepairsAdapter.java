/*
 * Shows a list of RepairViewModel items as WatchedRepairViewHolder rows. Item storage, inflation
 * and basic binding are left to ListRecyclerViewAdapter. After the base binding, the adapter
 * adjusts each row's top margin according to its position, which is why it keeps the Context
 * needed to convert dp to pixels.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import lt.lanvifen.tsa.common.adapters.ListRecyclerViewAdapter;
import lt.lanvifen.tsa.common.adapters.ViewHolderFactory;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.features.smartmaster.RepairViewModel;
import lt.lanvifen.tsa.features.smartmaster.WatchedRepairViewHolder;

class WatchedRepairsAdapter extends ListRecyclerViewAdapter<RepairViewModel, WatchedRepairViewHolder> {

    /**
     * Used only to convert the 24 dp spacing into pixels for the current display density.
     */
    private final Context context;

    public WatchedRepairsAdapter(Context context, List<RepairViewModel> items, int itemLayoutId, ViewHolderFactory<WatchedRepairViewHolder> viewHolderFactory) {
        super(items, itemLayoutId, viewHolderFactory);

        this.context = context;
    }

    @Override
    public void onBindViewHolder(WatchedRepairViewHolder holder, int position) {
        // The base binding runs first, so the row's content is set before its layout parameters
        // are changed.
        super.onBindViewHolder(holder, position);

        // Every item after the first gets a 24 dp top margin. With three items, positions 1 and 2
        // are spaced and position 0 has its top margin cleared.
        if (items.size() > 1 && position > 0) {
            // Replaces the row's layout parameters outright with full width and wrapped height,
            // discarding any other parameters the row had.
            FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            itemParams.topMargin = Utils.dpToPx(context, 24);
            holder.itemView.setLayoutParams(itemParams);
        } else if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin = 0;
            holder.itemView.requestLayout();
        }
    }
}
