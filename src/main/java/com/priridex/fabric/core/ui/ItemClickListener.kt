/*
 * Forwards a click to onItemClick, passing the holder's current layout position and the adapter
 * item at the position captured at construction.
 */
package com.priridex.fabric.core.ui

import android.view.View

class ItemClickListener(
    val onItemClick: (Int, Any?) -> Unit,
    val holder: GenericViewHolder<*>,
    val adapter: GenericListAdapter<*>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        onItemClick.invoke(holder.layoutPosition, adapter.getItem(position))
    }
}
