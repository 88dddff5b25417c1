/*
 * Holds the add tile view that sits at position zero of the proof list, and adds no fields or
 * behavior.
 */
package com.priridex.fabric.phr.client;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddPrescriptionViewHolder2 extends RecyclerView.ViewHolder {

    public AddPrescriptionViewHolder2(View itemView) {
        super(itemView);
    }
}
