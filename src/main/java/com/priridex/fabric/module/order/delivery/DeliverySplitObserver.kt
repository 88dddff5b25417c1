/*
 * Asks the fragment's view model for order splits when a split event arrives. Type 1 fetches only
 * if an address is set and no split groups are loaded yet. Type 2 fetches whenever isUhidAvailable
 * is true.
 */
package com.priridex.fabric.module.order.delivery

import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.Event

class DeliverySplitObserver(private val fragment: DeliveryOptionsFragment) : Observer<Any> {

    override fun onChanged(o: Any) {
        val event: Event<*>? = o as Event<*>?

        if (event == null || event.hasBeenHandled) return

        var type: Any? = event.getContentIfNotHandled()

        if (type == 1 && fragment.viewModel.isAddressAvailable && fragment.viewModel.splitGroups == null) {
            fragment.viewModel.getOrderSplits()
            type = -1
        }
        if (type == 2 && fragment.viewModel.isUhidAvailable) {
            fragment.viewModel.getOrderSplits()
        }
    }
}
