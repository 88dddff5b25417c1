/*
 * Maps a numeric next-step value from the shipment details screen to navigation: 1 shows the
 * delivery options screen, 2 starts payment details with the order, and 3 returns to the drug cart
 * with clear-top.
 */
package com.priridex.fabric.module.order.delivery

import androidx.lifecycle.Observer
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity

class ShipmentStepObserver(private val fragment: ShipmentDetailsFragment) : Observer<Any> {

    override fun onChanged(o: Any) {
        // Casting to Number accepts any boxed numeric type, and a non-numeric value throws
        // ClassCastException.
        val nextStep: Int = (o as Number).toInt()

        when (nextStep) {
            1 -> {
                fragment.showDeliveryOptionsScreen()
            }
            2 -> {
                // Throws NullPointerException if the view model has no order yet.
                PaymentDetailsActivity.start(fragment.requireContext(), fragment.viewModel.order!!)
            }
            3 -> {
                DrugCartActivity.startWithClearTop(fragment.context)
            }
        }
    }
}
