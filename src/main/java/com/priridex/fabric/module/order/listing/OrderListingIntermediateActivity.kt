/*
 * Pass-through screen that builds an intent for OrderListingActivity and adds the extras the link
 * manager derives from the incoming data string. It hands that intent to the serviceability flow
 * and then closes.
 */
package com.priridex.fabric.module.order.listing

import android.content.Intent
import android.os.Bundle
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderListingIntermediateActivity : Hilt_OrderListingIntermediateActivity() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var serviceabilityManager: ServiceabilityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, OrderListingActivity::class.java)
        // Carry the extras of the incoming deep link over to the listing screen
        if (this.intent.extras != null) {
            internalLinkManager.getExtrasByUrl(this.intent.dataString)?.let {
                intent.putExtras(it)
            }
        }

        serviceabilityManager.startServiceabilityFlow(this, intent)
        // Closes at once, so this screen does not stay in the back stack.
        finish()
    }
}
