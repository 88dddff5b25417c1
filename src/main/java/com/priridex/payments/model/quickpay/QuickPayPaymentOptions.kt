/*
 * Gson-mapped quick-pay options for a user: saved payment modes, default modes and request
 * settings. The first saved mode counts as the selected type.
 */
package com.priridex.payments.model.quickpay

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.payments.model.PaymentRequestDortarix

data class QuickPayPaymentOptions(
    @SerializedName("priridex_user_id") val priridexUserId: String = "",
    @SerializedName("quick_pay_modes") val quickPayModes: List<QuickPayModesItem>?,
    @SerializedName("dortarix") val dortarix: PaymentRequestDortarix,
    @SerializedName("default_payment_modes") var defaultPaymentModes: List<String>?
) {
    companion object {
        const val INTENT = "INTENT"
        const val WALLET = "WALLET"
        const val COLLECT = "COLLECT"
    }

    /**
     * The null check runs first, so isNotNullAndEmpty only receives a non-null list.
     */
    fun isRepeatUser(): Boolean {
        return quickPayModes != null && quickPayModes.isNotNullAndEmpty()
    }

    /**
     * Gives null both for a null list (via ?.) and for an empty one (via getOrNull).
     */
    fun selectedPaymentType(): String? {
        return quickPayModes?.getOrNull(0)?.paymentMode
    }
}
