/*
 * Shows AlarmData rows in a RecyclerView, each an alarm_list_item with a drug name, an optional
 * frequency note and an optional image. setData swaps the held list and rebinds everything.
 * onBindViewHolder reads rows from that list and shows or hides each optional field, while the
 * view holder caches the child views so binding skips repeated lookups.
 */
package com.priridex.fabric.phr.reminder.alarm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.phr.model.AlarmData;

import java.util.List;

public final class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmItemViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    public List<AlarmData> mDataList;
    public final SimpleImageLoader imageLoader;

    public AlarmAdapter(List<AlarmData> dataList, SimpleImageLoader imageLoader) {
        mDataList = dataList;
        this.imageLoader = imageLoader;
    }

    @Override
    public AlarmItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_list_item,
                parent, false);
        return new AlarmItemViewHolder(root);
    }

    /**
     * Returns the superclass default, so every row shares one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setData(List<AlarmData> dataList) {
        mDataList = dataList;
        // notifyDataSetChanged rebinds every visible row, since no per-item difference is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AlarmItemViewHolder holder, int position) {
        AlarmData item = mDataList.get(position);
        holder.txvMedicin.setText(item.drugName);
        // Each branch sets visibility because holders are reused: a note hidden for one row must
        // be shown again when the holder is bound to a row that has one.
        if (TextUtils.isEmpty(item.drugFrequency)) {
            holder.txvNote.setVisibility(View.GONE);
        } else {
            holder.txvNote.setVisibility(View.VISIBLE);
            holder.txvNote.setText(item.drugFrequency);
        }
        if (!TextUtils.isEmpty(item.imageUri)) {
            holder.imgMedicin.setDefaultImageResId(R.drawable.medicine_placeholder);
            holder.imgMedicin.setImageUrl(item.imageUri, imageLoader);
            holder.imgMedicin.setVisibility(View.VISIBLE);
        } else {
            holder.imgMedicin.setImageUrl("", imageLoader);
            holder.imgMedicin.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static final class AlarmItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txvMedicin;
        public TextView txvNote;

        public BezelImageView imgMedicin;

        public AlarmItemViewHolder(View item) {
            super(item);
            txvMedicin = item.findViewById(R.id.txv_medicin_name);
            txvNote = item.findViewById(R.id.txv_medicin_note);
            imgMedicin = item.findViewById(R.id.img_reminder);
        }
    }
}
