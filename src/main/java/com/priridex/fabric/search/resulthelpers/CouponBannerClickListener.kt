/*
 * Handles a tap on one coupon banner by recording the interaction with the speciality name and the
 * holder's positions, then opening the banner's deep link.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View

class CouponBannerClickListener(
    private val holder: CouponsCarouselViewHolder,
    private val banner: SearchBanner
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.doctorSearchAnalytics?.trackListingBannerInteracted(
            holder.doctorSearch?.mSearchSpeciality?.display_name,
            holder.position, holder.rowPosition, banner
        )
        // Navigation runs after tracking, and a null listener skips it.
        holder.listener?.startDeeplink(banner.actionDeepLink)
    }
}
