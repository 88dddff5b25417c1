/*
 * Forwards each timeline from UsageHomeViewObject to the usage adapter, and a null object or
 * timeline leaves the adapter unchanged.
 */
package com.zenvania.droid.plus.view.usage

import androidx.lifecycle.Observer
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel

class UsageValuesObserver(private val adapter: UsageFragment.UsageRecyclerAdapter) : Observer<UsageHomeViewModel.UsageHomeViewObject?> {
    override fun onChanged(t: UsageHomeViewModel.UsageHomeViewObject?) {
        val timeline = t?.timeLine
        adapter.updateValues(timeline)
    }
}
