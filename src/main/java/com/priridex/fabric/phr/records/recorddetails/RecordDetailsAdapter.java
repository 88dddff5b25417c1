/*
 * Backs a RecyclerView of record view models. The holder factory maps each item to a view type and
 * builds the matching holder, and binding passes the item and its position to that holder. When an
 * item whose view type is neither "thumbnail" nor "details" is bound at a position for the first
 * time, a record Viewed analytics event is sent. setData swaps the list and redraws every row but
 * does not clear the set of reported positions.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.records.recorddetails.holders.BaseRecordViewHolder;
import com.priridex.fabric.phr.records.recorddetails.holders.RecordHolderFactory;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class RecordDetailsAdapter extends RecyclerView.Adapter<BaseRecordViewHolder> {

    public final RecordHolderFactory holderFactory = new RecordHolderFactory();
    public ArrayList<RecordViewModels.BaseRecordViewModel> recordList;
    /**
     * Positions already reported. The set is keyed by list index, not record id, so a row that is
     * scrolled away and bound again sends no second event.
     */
    public Set<Integer> viewedRecords = new HashSet<Integer>();

    @Override
    public final int getItemCount() {
        // A null list, before setData is first called, shows as empty; with a count of zero
        // RecyclerView asks for no view types or bindings.
        return recordList != null ? recordList.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        RecordViewModels.BaseRecordViewModel item = recordList.get(position);
        return holderFactory.getItemViewType(item);
    }

    @Override
    public final void onBindViewHolder(BaseRecordViewHolder holder, int position) {
        // Thumbnail and details items are never reported; any other view type, including null, is.
        if (!"thumbnail".equals(recordList.get(position).viewType) && !"details".equals(recordList.get(position).viewType)) {
            if (!viewedRecords.contains(position)) {
                viewedRecords.add(position);

                String recordType = recordList.get(position).recordType;
                String recordId = recordList.get(position).recordId;
                JsonBuilder event_properties = new JsonBuilder();
                event_properties.put("Record Type", PhrUtils.getRecordName(recordType, 1));
                event_properties.put("Record Mode", "Preview");
                event_properties.put("Record Id", recordId);

                JsonBuilder people_properties = new JsonBuilder();
                people_properties.put("Records Viewed", "++1");
                JsonBuilder output = new JsonBuilder().put("Action Source", "Raw Data");

                // getClass() throws NullPointerException if Instance is null, so no event is
                // tracked in that case.
                PelManager.Instance.getClass();
                PelManager.getSharedInstance().trackEvent("Record", "Viewed", event_properties, people_properties, output);
            }
        }
        // Every item is bound, whether or not an event was sent for it.
        holder.bind(recordList.get(position), position);
    }

    @Override
    public final BaseRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holderFactory.getViewHolder(parent, viewType);
    }

    /**
     * Stores the given list reference itself and redraws all rows, so later changes to that list
     * show only after another notify call.
     */
    public final void setData(ArrayList<RecordViewModels.BaseRecordViewModel> recordList) {
        this.recordList = recordList;
        notifyDataSetChanged();
    }
}
