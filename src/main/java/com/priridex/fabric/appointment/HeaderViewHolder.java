/*
 * Wraps a sticky section header row view, adding nothing to RecyclerView.ViewHolder.
 */
package com.priridex.fabric.appointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }
