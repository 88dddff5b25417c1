/*
 * Abstract base that keeps a list of SectionedProblemType items with stable ids and a remembered
 * selected position, leaving view creation and binding to subclasses. Each mutator notifies a full
 * data change. setData appends the "problem_area_text" list without clearing first, and
 * refreshItem does nothing.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.entity.SectionedProblemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class ProblemAreaAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerLoaderAdapter {
    public final ArrayList<SectionedProblemType> items = new ArrayList<>();
    /**
     * -1 means no selection; the setter does not notify, so callers must redraw themselves.
     */
    public int selectedPosition = -1;

    public ProblemAreaAdapter(Context context, Bundle args) {
        super(context, args);
        // Ids come from each item's hashCode in getItemId, so equal items share an id.
        this.setHasStableIds(true);
    }

    public void add(SectionedProblemType object) {
        items.add(object);
        notifyDataSetChanged();
    }

    public void add(int index, SectionedProblemType object) {
        items.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored and no change is notified.
     */
    public void addAll(Collection<? extends SectionedProblemType> objects) {
        if (objects != null) {
            items.addAll(objects);
            notifyDataSetChanged();
        }
    }

    public void addAll(SectionedProblemType ... items) {
        addAll(Arrays.asList(items));
    }

    @Override
    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    public SectionedProblemType getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).hashCode();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void refreshItem(Bundle args){

    }

    public void remove(SectionedProblemType object) {
        items.remove(object);
        notifyDataSetChanged();
    }

    @Override
    public void setData(Bundle args){
        // Items are appended to what is already held; if the key is missing, addAll receives null
        // and throws.
        if (args != null) {
            ArrayList<SectionedProblemType> sectionedProblemTypes = args.
                    getParcelableArrayList("problem_area_text");
            items.addAll(sectionedProblemTypes);
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
