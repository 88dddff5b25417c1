/*
 * Changes the given event in place: it names the event a successful Plus purchase and adds
 * "Upsell" under the "Type" context key.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext

object PlusPurchaseTracker : (Event) -> Unit {
    override fun invoke(plusPurchaseEvent: Event) {
        plusPurchaseEvent.objectName = "Plus_Purchase_Successful"
        plusPurchaseEvent.objectContext {
            put("Type", "Upsell")
        }
    }
}
