/*
 * Plain holder for a sticky section header view, whose itemView onBindHeaderViewHolder casts to a
 * TextView.
 */
package com.priridex.fabric.consult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProblemAreaHeaderViewHolder extends RecyclerView.ViewHolder {
    public ProblemAreaHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
