/*
 * Common supertype for every record-detail row holder, so the factory and adapter can create and
 * bind any row through one type without knowing its concrete kind.
 */
package com.priridex.fabric.phr.records.recorddetails.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class BaseRecordViewHolder extends RecyclerView.ViewHolder {

    public BaseRecordViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(RecordViewModels.BaseRecordViewModel holderModel,
            int position);
}
