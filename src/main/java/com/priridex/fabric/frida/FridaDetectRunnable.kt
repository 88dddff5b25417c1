package com.priridex.fabric.frida

import android.content.Intent

class FridaDetectRunnable private constructor(
    val kind: Int,
    val flag: Boolean,
    val target: Any
) : Runnable {

    /**
     * The public constructor fixes kind 0, the service's check result. (The chat SDK's connection
     * banner job that shared this class is not built: that SDK is not served.)
     */
    constructor(flag: Boolean, target: FridaDetectService) : this(0, flag, target)


    override fun run() {
        when (kind) {
            0 -> actionRun0(flag, target as FridaDetectService)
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
