/*
 * Forwards each emitted usage-detail value to the adapter after casting it to a list of view
 * objects. The adapter ignores a null value.
 */
package com.zenvania.droid.plus.view.usage

import androidx.lifecycle.Observer
import com.zenvania.droid.plus.view.usage.viewmodel.UsageDetailViewModel

class UsageDetailAdapterObserver(private val adapter: UsageDetailFragment.UsageDetailRecyclerAdapter) :
    Observer<Any?> {
    override fun onChanged(usage: Any?) {
        adapter.updateValues(usage as ArrayList<UsageDetailViewModel.UsageDetailViewObject>?)
    }
}
