/*
 * Builds the request body for saving an address and posts it through the serviceability API as an
 * RxJava Single. Callers first build the map with getPostAddressMap, then pass it to postAddress.
 */
package com.priridex.fabric.module.order.location

import com.priridex.fabric.module.order.location.places.ServiceabilityApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SaveAddressRepo @Inject constructor(
    private val apiClient: ServiceabilityApi,
) {
    fun getPostAddressMap(
        subAreaId: Int,
        lat: Double,
        lng: Double,
        building: String?,
        landmark: String?,
        geoString: String?,
        pincode: String?,
        label: String?,
        streetDetails: String?,
        name: String?,
        phoneNumber: String?,
        email: String?
    ): Map<String, Any> {
        // Null text fields become empty strings, so every key is always sent, and the address is
        // always marked active.
        return mapOf(
            "sub_area_id" to subAreaId, "latitude" to lat, "longitude" to lng,
            "building" to (building ?: ""),
            "land_mark" to (landmark ?: ""), "geo_string" to (geoString ?: ""),
            "pincode" to (pincode ?: ""), "label" to (label ?: ""),
            "street_details" to (streetDetails ?: ""), "active" to true, "addressee_name" to (name ?: ""),
            "addressee_phone_number" to (phoneNumber ?: ""),
            "addressee_email_address" to (email ?: "")
        )
    }

    /**
     * Runs the request on the IO scheduler and delivers the result on the Android main thread.
     */
    fun postAddress(map: Map<String, Any>): Single<SaveAddressResponse> =
        apiClient.postAddress(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
