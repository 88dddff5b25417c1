/*
 * Serves payment summary cards from ConsultRepository, with small checks on those cards, on a
 * stored coupon code and on a uhid that callers set.
 */
package com.priridex.fabric.consult.paid.ask.viewmodel

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.network.PaymentSummaryCardRequest
import com.priridex.fabric.module.consult.network.entity.PlusUpsellCard
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import io.reactivex.Single
import javax.inject.Inject

class PaymentSummaryViewModel @Inject constructor(
    private val consultRepository: ConsultRepository,
    val preferenceUtils: PreferenceUtils
) : ViewModel() {

    var uhid: String? = null

    fun getPaymentSummaryCards(request: PaymentSummaryCardRequest): Single<List<PlusUpsellCard>> {
        return consultRepository.getPaymentSummaryCardResponse(request)
    }

    /**
     * Returns the variation of the first card whose isPlusCard() is true, or null when the list is
     * empty, no card qualifies or that card has no variation.
     */
    fun getFirstPlusUpsellCardVariation(upsellCards: List<PlusUpsellCard>): String? {
        return upsellCards
            .filter { it.isPlusCard() }
            .firstOrNull()?.variation
    }

    fun isCouponApplied(): Boolean {
        val couponCode = preferenceUtils.getStringPreference("consult_coupon_code")
        // A blank stored code counts as no coupon.
        return couponCode.isNotBlank()
    }

    fun isPlusUser(): Boolean {
        // Stays false until a caller sets uhid to a non-blank value.
        return !uhid.isNullOrBlank()
    }

}
