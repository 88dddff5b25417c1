package com.priridex.fabric.core.utils

/**
 * Internal links opened from the home app bar (scheme and host as in app_link_scheme and
 * app_link_host).
 */
object AppConstants {
    const val WALLET_BALANCE_DETAIL = "priridex://consumer/profile/healthcash"
    const val HOME_SCREEN_OFFERS = "priridex://consumer/offers"
    const val ABHA_HOME = "priridex://consumer/abdm/abha"
}
