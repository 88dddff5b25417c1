/*
 * Feeds a fixed list of sheet options into BottomSheetOptionViewHolder rows, passing the same
 * listener to each; the list is read by position and never changed here.
 */
package com.priridex.fabric.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.ui.databinding.ItemBottomSheetOptionBinding

class BottomSheetOptionsAdapter(private val options: List<SheetOption>, private val listener: GenericBottomSheetInteraction?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as this type; the check only narrows the
        // declared base type.
        if (holder is BottomSheetOptionViewHolder) {
            holder.bind(options[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BottomSheetOptionViewHolder(
            ItemBottomSheetOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
