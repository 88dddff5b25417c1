/*
 * Holds the problem areas for a selectable list and leaves view creation and binding to
 * subclasses. Every change to the list is followed by a full notifyDataSetChanged. Item ids come
 * from each area's hashCode because stable ids are switched on. The selected position is only
 * stored here, and adding or removing areas does not adjust it.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.network.entity.ProblemArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class PaidProblemAreaAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerLoaderAdapter {
    public final ArrayList<ProblemArea> areas = new ArrayList<>();
    /**
     * Starts at NO_POSITION, meaning nothing is selected, until setSelectedPosition is called.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public PaidProblemAreaAdapter(Context context, final Bundle args) {
        super(context, args);
        // With stable ids on, RecyclerView uses getItemId to match rows across the full refreshes
        // that every mutator triggers.
        setHasStableIds(true);
    }

    public void add(ProblemArea object) {
        areas.add(object);
        notifyDataSetChanged();
    }

    public void add(int index, ProblemArea object) {
        areas.add(index, object);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends ProblemArea> collection) {
        if (collection != null) {
            areas.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void addAll(ProblemArea... items) {
        addAll(Arrays.asList(items));
    }

    public ProblemArea getItem(int position) {
        return areas.get(position);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the area's hashCode widened to long, so it depends on ProblemArea.hashCode.
        return getItem(position).hashCode();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void remove(ProblemArea object) {
        areas.remove(object);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void refreshItem(Bundle data) {

    }

    @Override
    public void setData(Bundle data) {
        // Areas are appended, not replaced, and are read under the "problem_area_text" key. A null
        // bundle is ignored, but a bundle without the list makes addAll throw a
        // NullPointerException.
        if(data != null){
            final ArrayList<ProblemArea> newAreas =
                    data.getParcelableArrayList("problem_area_text");
            areas.addAll(newAreas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearList() {
        areas.clear();
        notifyDataSetChanged();
    }
}
