/*
 * Decides where an order flow should start once a delivery location is known, and asks the user to
 * pick a location when none can be found. onCreate reads the wrapped target intent and the order
 * uuid. It then tries a saved location, then the app home coordinates, then the app home city, and
 * falls back to the place picker. Serviceability results from the view model and picker results
 * both lead to openIntendedActivityAndFinish. That method forwards this activity's extras to the
 * target, or picks a cart, search or home screen when there is no target.
 */
package com.priridex.fabric.module.order.serviceability

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.order.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderServiceabilityActivity : Hilt_OrderServiceabilityActivity() {

    private val viewModel: OrderServiceabilityViewModel by viewModels()

    /**
     * Holds a target only when it resolves to an activity inside this app's own package. Null
     * makes openIntendedActivityAndFinish use its fallback routing.
     */
    private var serviceabilityIntent: Intent? = null
    private var orderUuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_serviceability)
        serviceabilityIntent =
            appActivityIntentOrNull(this.intent?.getParcelableExtra<Intent>("serviceability_intent"))
        orderUuid = intent?.getStringExtra("order_uuid")
        // A Serviceable state opens the target. Any other state opens the place picker with
        // request code 1, and onActivityResult handles what it returns.
        viewModel.serviceabilityLiveData.observe(this) {
            if (it == ServiceabilityState.Serviceable) {
                openIntendedActivityAndFinish()
            } else {
                PlacePickerActivity.startForLocation(this, 1)
            }
        }
        // The checks run in order of preference. The home coordinates are saved before the
        // serviceability check runs, so the observer sees the result for that location.
        if (viewModel.isLocationPresent()) {
            openIntendedActivityAndFinish()
        } else if (viewModel.areAppHomeLatLongPresent()) {
            val appHomeLatLong = viewModel.getAppHomeLatLong()!!
            viewModel.saveLatLong(appHomeLatLong.latitude,
                appHomeLatLong.longitude)
            viewModel.checkServiceability()
        } else if (viewModel.isAppHomeCityPresent()) {
            val appHomeCity = viewModel.getAppHomeCity()
            viewModel.getLatLongFromCity(appHomeCity)
        } else {
            PlacePickerActivity.startForLocation(this, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1 saves the picked location and opens the target. The
        // finish call below runs in every case, so cancelling the picker also closes this
        // activity.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val latitude = data?.getStringExtra("extra_latitude")
            val longitude = data?.getStringExtra("extra_longitude")
            val pincode = data?.getStringExtra("extra_pincode")
            val subareaId = data?.getStringExtra("extra_subarea_id")
            val cityName = data?.getStringExtra("extra_city_name")
            viewModel.saveLastLocation(latitude, longitude, pincode, subareaId, cityName, true)
            openIntendedActivityAndFinish()
        }
        finish()
    }

    /**
     * Returns null for a missing intent, one that resolves to no activity, or one that resolves
     * into another package. Otherwise it pins the resolved component and strips the URI permission
     * grant flags before returning the intent.
     */
    private fun appActivityIntentOrNull(target: Intent?): Intent? {
        if (target == null) return null
        val component = target.resolveActivity(packageManager) ?: return null
        if (component.packageName != packageName) return null
        target.component = component
        target.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        return target
    }

    private fun openIntendedActivityAndFinish() {
        val extras = intent?.extras ?: bundleOf()
        // the wrapped intent itself is not forwarded with the extras
        extras.remove("serviceability_intent")
        if (serviceabilityIntent == null) {
            // check bundle for intent starter
            val searchTerm = extras.getString("search_term")
                ?: extras.getString("extra_search_term")
                ?: ""
            // The order uuid wins, so its cart opens. Next comes a search term from either extra
            // key. With neither, the plain home screen opens.
            if(orderUuid.isNotNullAndEmpty()) {
                // with an order uuid, its cart is opened once the location is provided
                DrugCartActivity.start(this, orderUuid)
            } else if (searchTerm.isNotNullAndEmpty()) {
                OrderHomeActivity.startWithSearchTerm(this, searchTerm, null)
            } else {
                OrderHomeActivity.start(this)
            }
            finish()
            return
        }
        // The remaining extras, such as a search term, travel with the target intent.
        serviceabilityIntent?.putExtras(extras)
        startActivity(serviceabilityIntent)
        finish()
    }

    companion object
}
