/*
 * Wraps the offers and referral services for callers that need coupons and credit balances.
 * getOffers reads the saved latitude, longitude and profile token on every call and sends them
 * with the given city, while getUserCredits passes straight through to the referral service.
 */
package com.priridex.fabric.shortcuts

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.offers.OffersService
import com.priridex.fabric.offers.models.Offers
import com.priridex.payments.model.PriridexCreditsBalanceResponse
import com.priridex.payments.network.ReferralService
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class OffersRepository @Inject constructor(
    val offersService: OffersService,
    val referralService: ReferralService,
    val preferenceUtils: PreferenceUtils
) {

    /**
     * Preferences are read when the call is made, so a location saved later is used by the next
     * request.
     */
    fun getOffers(city: String): Single<Offers> {
        return offersService.getCoupons(
            preferenceUtils.getStringPreference("location_latitude"),
            preferenceUtils.getStringPreference("location_longitude"),
            city,
            preferenceUtils.getStringPreference("profile_token"),
            true
        )
    }

    fun getUserCredits(): Maybe<PriridexCreditsBalanceResponse> = referralService.getUserCredits()
}
