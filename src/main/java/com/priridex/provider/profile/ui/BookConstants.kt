package com.priridex.provider.profile.ui

import com.priridex.provider.profile.utils.ProfileUtils

/**
 * Booking constants of the profile's CTA section.
 */
object BookConstants {
    /**
     * The pel action mediums of visits that came from Google (web search or the Google app), for
     * which the CTA banner sends the continue-to-cart event.
     */
    val GCLID_GOOGLE_PELACTION_SOURCES = listOf(ProfileUtils.REFERRER_GOOGLE_WEB, ProfileUtils.REFERRER_GOOGLE_APP)
}
