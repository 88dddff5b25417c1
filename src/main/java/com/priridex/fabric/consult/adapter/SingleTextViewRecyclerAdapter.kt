/*
 * Shows a plain list of strings, one TextView per row. The constructor seeds the array, and
 * setData swaps in a new array reference and redraws every row.
 */
package com.priridex.fabric.consult.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.R

class SingleTextViewRecyclerAdapter(items: Array<String>) :
    RecyclerView.Adapter<SingleTextViewRecyclerAdapter.ViewHolder>() {

    private var items: Array<String>? = items

    override fun getItemCount(): Int = items!!.size

    /**
     * The array is not copied, so edits to it appear only on the next bind or refresh.
     */
    fun setData(items: Array<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val leftCompatView = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_text, parent, false
        )
        return ViewHolder(leftCompatView)
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textView: TextView = itemView.findViewById(R.id.text)

        fun setData(text: String) {
            textView.text = text
        }
    }
}
