/*
 * Plain holder for the add-prescription tile that PrescriptionAdapter places first; no data is
 * bound to it.
 */
package com.priridex.fabric.module.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PrescriptionAddViewHolder extends RecyclerView.ViewHolder {
    public PrescriptionAddViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
