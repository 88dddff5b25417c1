/*
 * Reads the quick-pay A/B test flag from Firebase Remote Config and turns it into a show/hide
 * decision and a variant name. Each getter reads the value anew, so results follow the currently
 * active config.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object QuickPayABTestUtil {

    private const val AB_TEST_QUICK_PAY = "ab_test_quick_pay"

    private const val DEFAULT_CONTROL = "default_control"

    const val CONTROL = "Control"

    @JvmStatic
    val firebaseRemoteConfigDefaultValues: HashMap<String, Any>
        get() = hashMapOf<String, Any>().apply {
            put(AB_TEST_QUICK_PAY, DEFAULT_CONTROL)
        }

    @JvmStatic
    val remoteConfig: String
        get() = FirebaseRemoteConfig.getInstance().getString(AB_TEST_QUICK_PAY)

    @JvmStatic
    val variantName: String
        get() = if (isDefaultControl) CONTROL else "Quick Pay Variant"

    /**
     * Only the exact value "default_control" counts as control; any other value shows quick pay.
     */
    @JvmStatic
    val isDefaultControl: Boolean
        get() = remoteConfig == DEFAULT_CONTROL

    @JvmStatic
    fun shouldShowQuickPay(): Boolean = !isDefaultControl

}
