/*
 * Supports the onboarding screen. It reports whether a location has been chosen and builds a
 * broadcast receiver that passes API response intents to a callback supplied by the screen. It can
 * also store a fixed default location.
 */
package com.priridex.fabric.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.misc.GeoLocation
import com.priridex.fabric.onboarding.utils.OnBoardingUtils
import com.priridex.fabric.service.FabricService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OnBoardingActivityViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context, private val onBoardingUtils: OnBoardingUtils,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {
    /**
     * Null until setApiResponseReceiver runs. Each call replaces it with a new receiver that wraps
     * the given callback.
     */
    var apiResponseReceiver: APIResponseReceiver? = null
        private set

    val isLocationSelected: Boolean
        get() = onBoardingUtils.isLocationSelected()

    class APIResponseReceiver internal constructor(private val processIntent: (Intent?) -> Unit) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // The static pending login intent is cleared before the callback runs, so it is
            // already gone by the time processIntent handles the response.
            FabricService.sLoginIntent = null
            processIntent(intent)
        }
    }

    fun setApiResponseReceiver(processIntent: (Intent?) -> Unit){
        apiResponseReceiver = APIResponseReceiver(processIntent)
    }

    fun setDefaultLocationBangalore() {
        val geoLocation = GeoLocation(context)
        geoLocation.setLocation("Bangalore", "Bangalore", "city", "", "India")
        // Also sets auto_location to true alongside the fixed city written above.
        preferenceUtils["auto_location"] = true
    }
}
