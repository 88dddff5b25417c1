/*
 * Fetches the device location and reports the outcome through the isLocationFetched LiveData.
 * fetchLocation launches in viewModelScope, so the coroutine is tied to the ViewModel's lifetime,
 * and it moves to the IO dispatcher for the synchronous lookup. On success it saves city and
 * locality through GeoLocation, calls syncConfig, and only then posts true. The auto_location flag
 * is read and cleared separately and plays no part in the fetch.
 */
package com.priridex.fabric.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.FireBaseUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.misc.GeoLocation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationPromptViewModel @Inject constructor(private val schedulerProvider: BaseSchedulerProvider,
                                                  private val geoLocation: GeoLocation,
                                                  private val preferenceUtils: PreferenceUtils,
                                                  private val fireBaseUtils: FireBaseUtils) : ViewModel() {

    private val _isLocationFetched = MutableLiveData<Boolean>()

    val isLocationFetched: LiveData<Boolean>
        get() = _isLocationFetched

    fun fetchLocation() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                val locationDataModel = geoLocation.updateLocationSynchronous(true, true)
                // A null result posts false and leaves the previously stored location untouched.
                if (locationDataModel == null) {
                    // postValue is required because this runs on an IO thread, where setValue
                    // would throw.
                    _isLocationFetched.postValue(false)
                } else {
                    // Saving happens before syncConfig and before true is posted, so observers
                    // reacting to true already see the new city.
                    geoLocation.setLocation(locationDataModel.cityName,
                            locationDataModel.localityName,
                            "geo location", locationDataModel.localityName, locationDataModel.country)
                    fireBaseUtils.syncConfig()
                    _isLocationFetched.postValue(true)
                }
            }
        }
    }

    fun disableAutoSelectedLocation() {
        // Only ever writes false; nothing in this class sets the flag back to true.
        preferenceUtils.set("auto_location", false)
    }

    fun isLocationAutoSelected(): Boolean {
        // Returns false when the key has never been written.
        return preferenceUtils.getBooleanPreference("auto_location", false)
    }
}
