/*
 * Single click listener whose type code chooses both how target is cast and what runs. Code 0 logs
 * a terms interaction and opens the terms page. Code 1 asks to change the pincode, and 2 refetches
 * order tracking. Code 3 calls a string callback, and 4 builds and submits a bundle for a reach
 * ad. Any other code opens education details. The target must match its type code, or the cast
 * throws ClassCastException.
 */
package com.priridex.fabric.login

import android.os.Bundle
import android.view.View
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.module.order.location.SaveAddressActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.search.reach.ReachCarousel
import com.priridex.fabric.search.reach.model.ReachAd
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class TypedClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type codes are plain integers with no shared constants, so a caller and this when must
        // agree by value.
        when (type) {
            0 -> (target as NewMobileLoginFragment).apply {
                onBoardingEventsTracker
                    .get()
                    .trackLoginInteracted("Terms and Conditions")
                WebViewActivity.startForTermsAndCondition(context)
            }
            1 -> (target as SaveAddressActivity).apply {
                presenter.onChangePincodeClicked()
            }
            2 -> (target as OrderTrackActivity).apply {
                fetchOrderTracking()
            }
            // The target must be a function taking one String; it receives the fixed action
            // "action_change_doctor".
            3 -> (target as (String) -> Unit).apply {
                invoke("action_change_doctor")
            }
            4 -> (target as SearchResultAdapter.ReachAdViewHolder).apply {

                // If the holder is no longer attached, this may be NO_POSITION (-1), and the
                // lookup below then throws.
                val adapterPosition: Int = adapterPosition
                val adapter: SearchResultAdapter = bindingAdapter as SearchResultAdapter

                // The clicked row's data must be a ReachCarousel, and only its first ad is used;
                // an empty ad list throws.
                val reachCarousel = adapter.getData().get(adapterPosition) as ReachCarousel
                val reachAd: ReachAd = reachCarousel.reachAdArrayList.get(0)

                val bundle = Bundle()
                bundle.putParcelable("searchMeta", adapter.searchMeta)
                bundle.putParcelable(
                    "heimdall_config",
                    adapter.heimdallConfig
                )

                // is_plus is true only when plus is enabled locally, the appointment benefit
                // exists and the booking quota is not used up.
                val isPlusUser = adapter.plusRepository.run {
                    isPlusEnabledLocal() && hasAppointmentBenefit() && !isBookQuotaComplete()
                }
                bundle.putBoolean(
                    "is_plus",
                    isPlusUser
                )

                bundle.putString("query_value", adapter.queryValue)
                bundle.putString("query_type", adapter.queryType)
                bundle.putParcelable(
                    "search_speciality",
                    adapter.doctorSearch.mSearchSpeciality
                )
                bundle.putString(
                    "mapped_speciality",
                    adapter.doctorSearch.mMappedSpeciality
                )
                bundle.putBoolean(
                    "is_search_category_procedure",
                    adapter.doctorSearch.isSearchCategoryProcedure
                )
                // Each step of this chain is asserted non-null, so a missing footer, right button,
                // link or metadata throws NullPointerException.
                bundle.putIntegerArrayList(
                    "practice_ids",
                    reachAd.footer!!.rightButton!!.link!!.metaData!!.practiceIds
                )
                bundle.putString("ad_id", reachAd.id.toString())
                bundle.putString("clinic_name", reachAd.practiceName)
                // Hands the ad and the assembled bundle to the holder's ctaHandler, together with
                // -1.
                ctaHandler.handleReachCardClick(reachAd, bundle, -1)
            }
            else -> (target as ProviderProfileActivityV1).apply {
                // Reached for every type code not matched above.
                showProfileDetails(
                    DetailType.EDUCATION
                )
            }
        }
    }
}
