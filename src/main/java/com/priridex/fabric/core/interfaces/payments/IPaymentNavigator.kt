/*
 * Contract for opening the payment screen from an activity with a bundle and a request code.
 */
package com.priridex.fabric.core.interfaces.payments

import android.app.Activity
import android.os.Bundle

interface IPaymentNavigator {
    fun startPaymentNavigation(activity: Activity, bundle: Bundle, requestCode: Int)
}
