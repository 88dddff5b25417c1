/*
 * Lets callers open the payment summary screen through another module.
 */
package com.priridex.fabric.module.consult

import android.app.Activity

interface ConsultNavigator {

    fun startPaymentSummary(activity: Activity, problemAreaId : String, uhid: String? = null,experimentVariant : String? = null)

}
