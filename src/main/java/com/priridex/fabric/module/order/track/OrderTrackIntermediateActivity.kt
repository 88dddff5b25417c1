package com.priridex.fabric.module.order.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.module.order.utils.OrderAbTestUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderTrackIntermediateActivity : Hilt_OrderTrackIntermediateActivity() {

    @Inject
    lateinit var orderAbTestUtils: OrderAbTestUtils

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            orderUuid: String,
            subscriptionUhid: String?
        ) = Intent(context, OrderTrackIntermediateActivity::class.java).apply {
            // These keys must match the ones read in onCreate.
            putExtra("extra_order_uuid", orderUuid)
            putExtra("subscription_uhid", subscriptionUhid)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing uuid extra becomes an empty string, so both target screens always get a
        // non-null uuid.
        val orderUuid = intent.extras?.getString("extra_order_uuid") ?: ""
        val subscriptionUHID = intent.extras?.getString("subscription_uhid")
        val targetIntent =
            if (orderAbTestUtils.isNewOrderTrackingEnabled()) {
                OrderTrackActivity.newInstance(this, orderUuid, subscriptionUHID)
            } else {
                OrderTrackActivityOld.getStarter(this, orderUuid, subscriptionUHID)
            }
        startActivity(targetIntent)
        // Finishing removes this routing screen, so Back from the tracking screen skips it.
        finish()
    }
}
