/*
 * Base RecyclerView adapter that holds a list of TimelineItem objects, while subclasses supply the
 * view holders and the binding. Each list change is followed by a full notifyDataSetChanged, and
 * stable ids come from each item's hashCode.
 */
package com.priridex.fabric.phr.misc;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.phr.model.TimelineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class TimelineAdapter<TimelineHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<TimelineHolder> {
    public final ArrayList items = new ArrayList<>();

    public TimelineAdapter() {

        super();
        // Stable ids let RecyclerView match rows across full refreshes, using the values from
        // getItemId below.
        this.setHasStableIds(true);
    }

    public final void add(TimelineItem timelineItem) {

        this.items.add(timelineItem);
        this.notifyDataSetChanged();
    }

    public final void addAll(Collection<? extends TimelineItem> collection) {

        // A null collection is ignored and sends no refresh.
        if (collection != null) {
            this.items.addAll(collection);
            this.notifyDataSetChanged();
        }
    }

    public final void clear() {

        this.items.clear();
        this.notifyDataSetChanged();
    }

    public TimelineItem getItem(int position) {

        return (TimelineItem)this.items.get(position);
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    @Override
    public long getItemId(int position) {

        // Items with equal hashCode values get the same id, and an item whose hashCode changes
        // also changes its id.
        return (long) this.getItem(position).hashCode();
    }

    public final void remove(TimelineItem o) {

        // Removes only the first element equal to o, and sends the refresh even when nothing was
        // removed.
        this.items.remove(o);
        this.notifyDataSetChanged();
    }

    public final void add(int position, TimelineItem timelineItem) {

        this.items.add(position, timelineItem);
        this.notifyDataSetChanged();
    }

    public final void addAll(TimelineItem... timelineItems) {

        this.addAll(Arrays.asList(timelineItems));
    }
}
