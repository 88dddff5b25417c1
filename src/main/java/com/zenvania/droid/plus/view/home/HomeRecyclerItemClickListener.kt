/*
 * Forwards a row click to the adapter's listener, passing the position fixed when this listener
 * was built.
 */
package com.zenvania.droid.plus.view.home

import android.view.View

class HomeRecyclerItemClickListener constructor(
    val position: Int,
    val adapter: PlusHomeFragment.HomeRecyclerAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener.invoke(position, adapter)
    }
}
