/*
 * RecyclerView adapter base in which every item uses the timeline record layout. Subclasses supply
 * the items and a preparation hook, and each holder receives its item as a data-binding variable
 * when it is bound.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @Override
    public final int getItemViewType(int position) {
        // This runs on every view-type lookup, and RecyclerView makes one for each position, so
        // the hook is called many times.
        prepareLayout();
        return R.layout.item_timeline_record;
    }

    public abstract void prepareLayout();

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly; attachToParent is false because RecyclerView attaches the view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(binding);
    }

    public abstract Object getItem(int position);
}
