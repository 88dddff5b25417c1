/*
 * Routes LiveData updates to one of three owners by kind: 0 fills DynamicOptionsActivity's option
 * list and preselects the user's earlier input, 1 reacts to a login result in the web view bridge,
 * and any other kind shows a Paytm balance. Each branch casts owner directly, so owner and kind
 * must match.
 */
package com.priridex.fabric.configurable.fields.view

import androidx.lifecycle.Observer
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.controller.ui.webview.PlusJavascriptInterface
import com.priridex.payments.R
import com.priridex.payments.paytm.view.PaytmOptionViewHolder

/** Observer shared by several screens; [kind] selects which handler runs for [owner]. */
class MultiChangeObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                val activity = this.owner as DynamicOptionsActivity
                val data = it as SelectorSourceData?
                if (data != null) {
                    // Any null link in this chain yields a null list for setItems.
                    val options = data.data?.results?.list
                    activity.selectionAdapter.setItems(options)
                    activity.selectionAdapter.setDefaultSelection(activity.userInput?.inputs as List<SelectorSourceData.Results.Option>?)
                }
            }
            1 -> {
                val jsInterface = this.owner as PlusJavascriptInterface
                val loggedIn = it as Boolean?
                if (loggedIn == true) {
                    // A false or null login changes nothing; the UHID result goes to
                    // MultiStateObserver kind 1, which returns it and finishes the activity.
                    val handler = jsInterface.handler
                    // Once logged in, wait for the retail UHID and hand it back to the caller
                    handler.plusRepository.getRetailUhid().observe(handler.activity, MultiStateObserver(handler, 1))
                }
            }
            else -> {
                val holder = this.owner as PaytmOptionViewHolder
                val doubleValue = it as Double
                val binding = holder.binding
                binding.balance.text = binding.root.context.getString(R.string.rupee_placeholder, doubleValue)
            }
        }
    }
}
