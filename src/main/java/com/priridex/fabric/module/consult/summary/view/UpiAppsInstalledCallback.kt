package com.priridex.fabric.module.consult.summary.view

/**
 * Required as a callback, but it ignores whether any UPI app is installed.
 */
object UpiAppsInstalledCallback : (Boolean) -> Unit {
    override fun invoke(isUpiAppsInstalled: Boolean) {
        // The result is not used.
    }
}
