/*
 * Feeds timeline item view models to a RecyclerView and groups them under sticky year headers.
 * setData swaps in the whole list, usually called from the app:items binding adapter. The two sync
 * methods change each item's observable flags in place, so bound cards update without a data-set
 * change.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priridex.fabric.databinding.ItemRecordHeaderBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class RecordsTimelineAdapter extends BaseAdapter implements StickyRecyclerHeadersAdapter<BaseViewHolder> {

    /**
     * Held by reference and may be null until setData runs; getItemCount turns null into zero
     * items, so getItem and the header methods are not asked for positions.
     */
    public List<RecordsTimelineItemViewModel> timelineItems;

    public void setData(List<RecordsTimelineItemViewModel> galleryImageViewModels) {
        this.timelineItems = galleryImageViewModels;
        notifyDataSetChanged();
    }
    
    @Override
    public void prepareLayout() {

    }

    @Override
    public Object getItem(int position) {
        return this.timelineItems.get(position);
    }

    /**
     * The item's year is the header id, so adjacent items with the same year share one sticky
     * header. For example, years 2021, 2021, 2020 give two headers.
     */
    @Override
    public long getHeaderId(int position) {
        return timelineItems.get(position).year;
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new BaseViewHolder(ItemRecordHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        holder.bind(timelineItems.get(position).year);
    }

    @Override
    public int getItemCount() {
        if (null == this.timelineItems) {
            return 0;
        } else {
            return timelineItems.size();
        }
    }

    public void restoreOriginalMessage() {
        if (timelineItems != null) {
            for (RecordsTimelineItemViewModel itemViewModel : timelineItems) {
                // Show combined sync status only when message is present
                if (itemViewModel.combinedSyncStatus != null) {
                    // For example, "1,-1" has no "0" and contains "-1", so both flags become true.
                    // "0,1" has a "0" and no "-1", so both become false.
                    itemViewModel.syncStatus.set(!itemViewModel.combinedSyncStatus.contains("0"));
                    itemViewModel.errorStatus.set(itemViewModel.combinedSyncStatus.contains("-1"));
                }
            }
        }
    }

    public void showSyncMessage() {
        if (timelineItems != null) {
            for (RecordsTimelineItemViewModel itemViewModel : timelineItems) {
                // If any card error status is true, hide it
                if (itemViewModel.errorStatus.get()) {
                    // Only cards currently in error are reset, clearing both flags. Other cards
                    // keep their state until restoreOriginalMessage recomputes it from
                    // combinedSyncStatus.
                    itemViewModel.errorStatus.set(false);
                    itemViewModel.syncStatus.set(false);
                }
            }
        }
    }
}
