/*
 * Wraps the upload API and adds the variant from OrderAbTestUtils to each call. Any thrown error
 * is logged and turned into null, so callers handle null as well as non-success responses. A
 * stored preference decides whether the onboarding is shown.
 */
package com.priridex.fabric.module.order.prescription.network

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.prescription.model.PrescriptionUploadResponse
import com.priridex.fabric.module.order.utils.OrderAbTestUtils
import javax.inject.Inject
import retrofit2.Response

class PrescriptionUploadRepo @Inject constructor(
    private val apiClient: PrescriptionUploadApi,
    private val orderAbTestUtils: OrderAbTestUtils,
    private val preferenceUtils: PreferenceUtils
) {
    suspend fun getInitialData(): Response<PrescriptionUploadResponse>? {
        return try {
            // Catching Throwable also catches coroutine cancellation, which is then logged and
            // returned as null.
            apiClient.getInitialData(orderAbTestUtils.uploadPrescriptionVariant)
        } catch (ex: Throwable) {
            LogUtils.logException(ex)
            null
        }
    }


    suspend fun getCheckoutData(checkoutBody: Map<String, Any?>): Response<PrescriptionUploadResponse>? {
        return try {
            apiClient.getCheckoutData(checkoutBody, orderAbTestUtils.uploadPrescriptionVariant)
        } catch (ex: Throwable) {
            LogUtils.logException(ex)
            null
        }
    }

    fun setNotShowPUOnboardingAgain() {
        // Shares its key with shouldShowPUOnboarding, so after this call that method returns
        // false.
        preferenceUtils.set("show_pu_onboarding", false)
    }

    fun shouldShowPUOnboarding(): Boolean {
        // Defaults to true, so the onboarding shows until setNotShowPUOnboardingAgain has run.
        return preferenceUtils.getBooleanPreference("show_pu_onboarding", true)
    }

    companion object {
    }
}
