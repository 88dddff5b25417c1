/*
 * Turns one-shot navigation events from the delivery options screen into screen changes on the
 * given fragment. Null or already handled events are skipped. The NavigationObject's type then
 * picks one of three actions: open the address list for a result, show shipments for the chosen
 * option, or start payment details with the view model's order.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Intent
import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity

class DeliveryNavigationObserver(private val fragment: DeliveryOptionsFragment) : Observer<Any> {

    override fun onChanged(o: Any) {
        val event: Event<*>? = o as Event<*>?

        if (event == null || event.hasBeenHandled) return

        val navObject = event.getContentIfNotHandled() as NavigationObject?
        if (navObject != null) {
            when (navObject.type) {
                2 -> {
                    val intent: Intent = Intent(fragment.activity, OrderAddressListActivity::class.java)
                    // The extra uses the same key that PreferenceChangeListener reads the last
                    // address id from.
                    intent.putExtra("pref_last_address_id", navObject.data)
                    fragment.startActivityForResult(intent, 1244)
                }
                1 -> {
                    fragment.showDeliveryShipments(navObject.option)
                }
                3 -> PaymentDetailsActivity.start(fragment.requireContext(), fragment.viewModel.order)
            }
        }
    }
}
