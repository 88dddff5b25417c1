/*
 * Base holder whose subclasses render one possibly null item in bind.
 */
package com.priridex.fabric.core.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class GenericViewHolder<U>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: U?)
}
