/*
 * Adapts a nullable list for a RecyclerView. Holder creation goes to creator, binding goes to each
 * holder's bind, and view types and clicks go to the optional lambdas. A null list shows zero
 * rows.
 */
package com.priridex.fabric.core.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class GenericListAdapter<T>(
    private var data: List<T>?,
    private val itemClickListener: ((position: Int, item: T?) -> Unit)? = null,
    internal val creator: (parent: ViewGroup, viewType: Int) -> GenericViewHolder<T>,
    val viewType: ((item: T?) -> Int)?

) : RecyclerView.Adapter<GenericViewHolder<T>>() {


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        viewType?.let {
            return it(data?.get(position))
        }
        // Without a viewType lambda, every row gets the default type.
        return super.getItemViewType(position)
    }

    /**
     * A null argument is ignored and the current data is kept. A non-null list replaces the data
     * and refreshes every row.
     */
    fun setData(newData: ArrayList<T>?){
        newData?.let {
            data =  (newData)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        holder.bind(data?.get(position))
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time, along with the item at that index in
                // the current data.
                listener(position, getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> =
        creator(parent, viewType)

    fun getItem(position: Int) = data?.get(position)
}
