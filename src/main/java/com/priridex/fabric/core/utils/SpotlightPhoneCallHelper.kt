/*
 * Places a phone call to a listing's practice and attaches a Number/Called analytics event that
 * holds listing, tracker, home-card and saved location and query context. handlePhoneCall builds
 * the event first. If a virtual number is already known, it calls at once. Otherwise it asks for
 * CALL_PHONE, and only when every requested permission is granted does fetchNumberAndCall look up
 * a number over the network behind a non-cancellable progress dialog and call it. The same event
 * object goes to PhoneCallHelper.makeCall on both paths.
 */
package com.priridex.fabric.core.utils

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.network.VnNumberApi
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class SpotlightPhoneCallHelper @Inject constructor(
    @Named("client_base_health_api") val retrofit: Retrofit,
    val homeAttributionRepository: HomeAttributionRepository,
    val bookTrackerRepository: BookTrackerRepository,
) {

    /**
     * When vnNumber is null or empty, activity must be a CompatActivity, because the permission
     * path casts it. doctorId and mappedSpeciality must then be non-null, because
     * fetchNumberAndCall asserts them.
     */
    fun handlePhoneCall(
        activity: Activity?,
        vnNumber: String?,
        vnExtension: String?,
        doctorId: String?,
        trackingId: String?,
        mappedSpeciality: String?,
    ) {
        val event = Event()
        event.`object` = "Number"
        event.action = "Called"

        val objectContext = JsonBuilder()

        // A null id makes the startsWith comparison false, so it is skipped. "123" is added, while
        // "0123" is left out.
        if (trackingId.isNotNullAndEmpty() && trackingId?.startsWith("0") == false) {
            objectContext.put("Promotion Id", trackingId)
        }

        objectContext.put("Page Source", "Listing")
        objectContext.put("tracker_v2", bookTrackerRepository.getTracker())
        objectContext.put("Establishment Open", false)
        objectContext.put("Establishment Id", doctorId)
        objectContext.put("Number Type", "Establishment Number")

        // Each saved home-card interaction is added to the context as its own key-value pair.
        val savedInteractions = homeAttributionRepository.getSavedHomeCardInteractions()
        for ((key, value) in savedInteractions) {
            objectContext.put(key, value)
        }

        val prefUtils = PreferenceUtils(activity)

        // Each stored selection is added only when it is not empty, so an unset preference leaves
        // its key out of the event.
        val cityName = prefUtils.getStringPreference("selected_city_name")
        if (cityName.isNotEmpty()) {
            objectContext.put("City", cityName)
        }

        val countryName = prefUtils.getStringPreference("selected_country_name")
        if (countryName.isNotEmpty()) {
            objectContext.put("Country", countryName)
        }

        val locationType = prefUtils.getStringPreference("selected_location_type")
        if (locationType.isNotEmpty()) {
            objectContext.put("Location Type", locationType)
        }

        val locationValue = prefUtils.getStringPreference("selected_locality_name")
        if (locationValue.isNotEmpty()) {
            objectContext.put("Location Value", locationValue)
        }

        val querySelected = prefUtils.getStringPreference("speciality_selected")
        if (querySelected.isNotEmpty()) {
            objectContext.put("Query Value", querySelected)
        }

        val categorySelected = prefUtils.getStringPreference("speciality_category_selected")
        if (categorySelected.isNotEmpty()) {
            objectContext.put("Query Type", categorySelected)
        }

        event.objectContext = objectContext


        // A known virtual number skips both the permission request and the network lookup.
        // vnExtension may be null here.
        if (vnNumber.isNotNullAndEmpty()) {
            PhoneCallHelper.makeCall(activity, vnNumber!!, vnExtension, event)
        }
        else {
            // No virtual number known yet: fetch one once the call permission is granted
            var mPermission = PermissionChangedListener()
            // This runs only from onRequestComplete with all permissions granted. A denial places
            // no call.
            mPermission.onRequestCompleteCallback = {
                fetchNumberAndCall(activity, doctorId, event, mappedSpeciality)
            }

            (activity as CompatActivity).requestPermission(mPermission, Manifest.permission.CALL_PHONE)

        }
    }


    private fun fetchNumberAndCall(
        activity: Activity?,
        doctorId: String?,
        event: Event,
        mappedSpeciality: String?,
    ) {
        // The `!!` assertions throw on a null doctorId or mappedSpeciality before the dialog is
        // shown.
        val queryMap = LinkedHashMap<String, String>()
        queryMap["practice_id"] = doctorId!!
        queryMap["speciality"] = mappedSpeciality!!
        queryMap["source"] = "android"

        val headerMap = LinkedHashMap<String, String>()
        headerMap["Accept"] = "application/json"

        val dialog = MaterialProgressDialog(activity)
        dialog.setMessage("Calling")
        // Back presses and outside touches cannot close the dialog, so it stays until
        // hideProgressDialog runs after the request returns or throws.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        val vnNumberApi = VnNumberApi.create(retrofit)

        // The request runs on the IO dispatcher. On any exception the dialog is hidden and no call
        // is placed.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                vnNumberApi.getVnNumber(queryMap, headerMap)
            } catch (e: Exception) {
                hideProgressDialog(dialog)
                return@launch
            }
            hideProgressDialog(dialog)

            var number: String? = ""
            var ext: String? = ""

            // A practice phone number is used when present. Otherwise the virtual number is used
            // only if an extension came back. Example: an empty practice phoneNo, extension "12"
            // and virtual number N give a call to N with ext "12". With a null extension, number
            // stays "" and no call is made.
            if (!TextUtils.isEmpty(response.vnPracticeNumber?.phoneNo)) {
                number = response.vnPracticeNumber?.phoneNo!!
            } else {
                ext = response.extension
                number = if (ext != null) response.vnPhoneNumber?.number ?: "" else ""
            }

            // number is never null here, since every branch assigns a non-null string. An empty
            // string means there is nothing to call.
            if (number!!.isNotEmpty()) {
                PhoneCallHelper.makeCall(activity, number, ext, event)
            }

        }


    }

    /**
     * The isShowing check means a dialog that is already closed is not dismissed again.
     */
    private fun hideProgressDialog(dialog: MaterialProgressDialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    companion object

    /**
     * Adapts CompatActivity's permission listener to a single callback. Per-permission changes are
     * ignored, and the callback fires only when the whole request completes with every permission
     * granted.
     */
    class PermissionChangedListener : CompatActivity.OnPermissionChangedListener() {

        var onRequestCompleteCallback: (() -> Unit)? = null

        override fun onPermissionChange(isSuccess: Boolean, isEnabledAlready: Boolean, typePermission: String?) {

        }

        override fun onRequestComplete(
            isAllGranted: Boolean,
            accepted: ArrayList<String>?,
            denied: ArrayList<String>?
        ) {
            if (isAllGranted)
                this.onRequestCompleteCallback?.invoke()
        }

    }
}
