/*
 * Decides whether the user's location is served and publishes the result as a two-valued state
 * through LiveData. A city name is geocoded on the IO dispatcher, and the coordinates are stored
 * in the location helper. checkServiceability then reads those stored coordinates back and asks
 * the order request helper. A serviceable answer persists the location to preferences and to the
 * helper. Every failure path posts NonServiceable, including a missing geocoder, no match, an
 * exception, unparsable coordinates, a null response or a network error.
 */
package com.priridex.fabric.module.order.serviceability

import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.plus.error.VolleyError
import com.google.android.gms.maps.model.LatLng
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.annotations.IODispatcher
import com.priridex.fabric.module.order.data.OrderRequestHelper
import com.priridex.fabric.module.order.utils.RxLocationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OrderServiceabilityViewModel @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val locationHelper: RxLocationHelper,
    private val locationUtils: LocationUtils,
    private val orderRequestHelper: OrderRequestHelper,
    private val orderServiceabilityHelper: OrderServiceabilityHelper,
    private val geocoder: Geocoder,
    @IODispatcher private val IoDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Written only through postServiceabilityState, which uses postValue because updates arrive
     * from the IO dispatcher and network callbacks.
     */
    private val _serviceabilityLiveData = MutableLiveData<ServiceabilityState>()
    val serviceabilityLiveData: LiveData<ServiceabilityState> = _serviceabilityLiveData

    fun isAppHomeCityPresent(): Boolean = getAppHomeCity().isNotBlank()

    fun isLocationPresent(): Boolean = locationHelper.isLocationPresent()

    fun getLatLongFromCity(cityName: String) {
        viewModelScope.launch {
            withContext(IoDispatcher) {
                try {
                    // Without a geocoder backend no lookup can succeed, so NonServiceable is
                    // reported at once.
                    if (!Geocoder.isPresent()) {
                        postServiceabilityState(ServiceabilityState.NonServiceable)
                        return@withContext
                    }
                    // Asking for a single result means the first match is treated as the city.
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocationName(cityName, 1)

                    val address = addresses?.firstOrNull() ?: run {
                        postServiceabilityState(ServiceabilityState.NonServiceable)
                        return@withContext
                    }

                    // The coordinates must be stored first, because checkServiceability takes no
                    // parameters and reads them back from locationHelper.
                    saveLatLong(address.latitude, address.longitude)
                    checkServiceability()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    postServiceabilityState(ServiceabilityState.NonServiceable)
                }
            }
        }
    }

    fun checkServiceability() {
        // The helper holds coordinates as strings, so a missing value or text such as "abc"
        // becomes null here and leads to NonServiceable.
        val latitude = locationHelper.latitude?.toDoubleOrNull()
        val longitude = locationHelper.longitude?.toDoubleOrNull()

        if (latitude == null || longitude == null) {
            postServiceabilityState(ServiceabilityState.NonServiceable)
            return
        }
        orderRequestHelper.checkServiceability(
            latitude,
            longitude,
            { checkAreaServiceableResponse ->
                checkAreaServiceableResponse?.run {
                    // On success, the coordinates that are persisted are the ones from the
                    // response, not the requested ones.
                    if (isServiceableAndValid()) {
                        val pincode = city?.area?.pincode
                        val subAreaId = city?.area?.id?.toString()
                        saveLastLocation(this.latitude,this.longitude,pincode,subAreaId,city?.cityName,true)
                        postServiceabilityState(ServiceabilityState.Serviceable)
                    } else
                        postServiceabilityState(ServiceabilityState.NonServiceable)
                    // This runs for both serviceable and non-serviceable responses, recording the
                    // flag and the error message.
                    orderServiceabilityHelper.saveLocationData(isServiceable,errorMessage)
                } ?: run {
                    postServiceabilityState(ServiceabilityState.NonServiceable)
                }
            },
            { volleyError -> handleServiceabilityError(volleyError) }
        )
    }

    private fun handleServiceabilityError(error: VolleyError?) {
        // The logged cause may be null when the error or its cause is absent.
        LogUtils.logException(error?.cause)
        postServiceabilityState(ServiceabilityState.NonServiceable)
    }

    fun areAppHomeLatLongPresent(): Boolean = getAppHomeLatLong() != null

    fun getAppHomeCity(): String = locationUtils.getSelectedCityName().orEmpty()

    fun getAppHomeLatLong(): LatLng? = locationUtils.getLatLong()

    /**
     * Values are stored as decimal strings, for example 12.97 becomes "12.97", which
     * checkServiceability parses back to a Double.
     */
    fun saveLatLong(latitude: Double, longitude: Double) {
        locationHelper.latitude = latitude.toString()
        locationHelper.longitude = longitude.toString()
    }

    private fun postServiceabilityState(state: ServiceabilityState) {
        _serviceabilityLiveData.postValue(state)
    }

    fun saveLastLocation(latitude: String?, longitude: String?, pincode: String?, subAreaId: String?, cityName: String?, isServiceable: Boolean) {
        // Nothing is saved unless both coordinates are present, while a null pincode or subAreaId
        // is still written to preferences.
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return
        preferenceUtils.set("pref_last_pincode", pincode)
        preferenceUtils.set("pref_last_latitude", latitude)
        preferenceUtils.set("pref_last_longitude", longitude)
        preferenceUtils.set("pref_last_subarea_id", subAreaId)

        // A null or empty pincode or city name keeps the helper's previous value, even though
        // preferences receive the new one.
        pincode?.let {
            if(pincode.isNotEmpty())
                locationHelper.pincode = it
        }
        locationHelper.latitude = latitude
        locationHelper.longitude = longitude
        cityName?.let {
            if(cityName.isNotEmpty())
                locationHelper.cityName = it
        }
        locationHelper.setIsServiceable(isServiceable)
    }
}
