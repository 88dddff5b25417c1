/*
 * Forwards each subscription list emitted by the observed LiveData to the plan picker adapter; a
 * null emission reaches updateValues, which ignores it.
 */
package com.zenvania.droid.plus.view.affinity

import androidx.lifecycle.Observer

import com.zenvania.droid.plus.view.util.SubscriptionListItemViewObject

class SubscriptionListObserver(
    private val adapter: PlanPickerBottomSheet.SubscriptionRecyclerAdapter
) : Observer<ArrayList<SubscriptionListItemViewObject>?> {

    override fun onChanged(value: ArrayList<SubscriptionListItemViewObject>?) {
        adapter.updateValues(value)
    }
}
