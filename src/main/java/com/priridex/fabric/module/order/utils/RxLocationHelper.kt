/*
 * Stores order location values in preferences, one key per value: coordinates, pincode, city,
 * sub-area name and a serviceable flag. Every getter and setter goes straight to PreferenceUtils,
 * so nothing is cached here and any instance sees the latest stored values.
 */
package com.priridex.fabric.module.order.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import javax.inject.Inject

class RxLocationHelper @Inject constructor(
    val preferenceUtils: PreferenceUtils
) {

    /**
     * Needs both coordinates; a missing string preference reads back as an empty string through
     * the getters below.
     */
    fun isLocationPresent(): Boolean {
        return latitude.isNotNullAndEmpty() && longitude.isNotNullAndEmpty()
    }

    var latitude: String
        get() = preferenceUtils.getStringPreference("pref_rx_latitude") ?: ""
        set(value) {
            preferenceUtils.set("pref_rx_latitude", value)
        }

    var longitude: String
        get() = preferenceUtils.getStringPreference("pref_rx_longitude") ?: ""
        set(value) {
            preferenceUtils.set("pref_rx_longitude", value)
        }

    var pincode: String
        get() = preferenceUtils.getStringPreference("pref_rx_pincode") ?: ""
        set(value) {
            preferenceUtils.set("pref_rx_pincode", value)
        }

    fun getIsServiceable(): Boolean =
        preferenceUtils.getBooleanPreference("pref_rx_is_serviceable")

    /**
     * Writing new coordinates never touches this flag, so callers must update it themselves when
     * the location changes.
     */
    fun setIsServiceable(isServiceable: Boolean) {
        preferenceUtils.set("pref_rx_is_serviceable", isServiceable)
    }

    var cityName: String
        get() = preferenceUtils.getStringPreference("pref_rx_city_name") ?: ""
        set(value) {
            preferenceUtils.set("pref_rx_city_name", value)
        }

    var areaName: String
        get() = preferenceUtils.getStringPreference("pref_rx_subarea_name")
        set(value) {
            preferenceUtils.set("pref_rx_subarea_name", value)
        }
}
