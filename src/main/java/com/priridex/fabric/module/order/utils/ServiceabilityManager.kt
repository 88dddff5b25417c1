/*
 * Launches the location and serviceability screens for ordering. changeLocation hands a
 * place-picker intent to a result launcher that the caller registered, so the result goes back to
 * that caller. startServiceabilityFlow opens OrderServiceabilityActivity and passes along the
 * intent to continue with afterwards. The class holds no state, so its single injected instance
 * can serve any activity.
 */
package com.priridex.fabric.module.order.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceabilityManager @Inject constructor() {

    fun changeLocation(activity: ComponentActivity, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(PlacePickerActivity.getStartForLocationIntent(activity))
    }

    fun startServiceabilityFlow(activity: ComponentActivity, intent: Intent) {
        val serviceabilityIntent = Intent(activity, OrderServiceabilityActivity::class.java).apply {
            // The continuation intent is carried as a Parcelable extra, and the two flags below
            // are fixed to the same values on every launch.
            putExtra("serviceability_intent", intent)
            putExtra("skip_address_check", true)
            putExtra("should_call_again", false)
        }
        activity.startActivity(serviceabilityIntent)
    }
}
