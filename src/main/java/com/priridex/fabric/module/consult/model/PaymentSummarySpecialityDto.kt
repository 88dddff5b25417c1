/*
 * Speciality details for a payment summary, with derived fee and label visibility.
 */
package com.priridex.fabric.module.consult.model

import android.view.View

data class PaymentSummarySpecialityDto(
    val imageUrl: String? = null,
    val name: String? = "",
    val fee: String? = "",
    val labelUrl: String? = null
) {
    /**
     * Recomputed on each read: a null or empty fee gives GONE, and anything else gives VISIBLE.
     */
    val feeVisibility: Int
        get() = if (fee.isNullOrEmpty()) View.GONE else View.VISIBLE
    val labelVisibility: Int
        get() = if (labelUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
}
