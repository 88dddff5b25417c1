package com.priridex.fabric.frida

import android.content.Intent
import com.salesforce.android.service.common.ui.views.SalesforceConnectionBanner

class FridaDetectRunnable private constructor(
    val kind: Int,
    val flag: Boolean,
    val target: Any
) : Runnable {

    /**
     * Each public constructor fixes kind: 0 for the service, 1 for the banner. Note the argument
     * order differs.
     */
    constructor(target: SalesforceConnectionBanner, flag: Boolean) : this(1, flag, target)
    constructor(flag: Boolean, target: FridaDetectService) : this(0, flag, target)


    override fun run() {
        when (kind) {
            0 -> actionRun0(flag, target as FridaDetectService)
            else -> SalesforceConnectionBanner.a(target as SalesforceConnectionBanner, flag)
        }
    }

    fun actionRun0(isRooted: Boolean, service: FridaDetectService) {
        // When false, nothing happens and the service keeps running.
        if (isRooted) {
            val rootDetectActivity = Intent(service, RootDectecteddActivity::class.java)
            // NEW_TASK is required when starting an activity from a service; CLEAR_TASK drops the
            // task's existing activities.
            rootDetectActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            service.startActivity(rootDetectActivity)
            service.stopSelf()
        }
    }

}
