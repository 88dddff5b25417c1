/*
 * Adds a last-visited banner to the doctor card row. All of the base binding happens in super.bind
 * first, and then the banner text is filled from the result's my-doctor details.
 */
package com.priridex.fabric.search.resulthelpers

import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.databinding.ItemListingMyDoctorCardBinding

class ListingMyDoctorCardViewHolder(
    searchResultAdapter: SearchResultAdapter?,
    private val binding: ItemListingMyDoctorCardBinding,
    couponInteractionListener: OnCouponInteractionListener,
    providerProfileAbTestUtils: ProviderProfileAbTestUtils
) : DoctorCardViewHolder(
    searchResultAdapter,
    binding.root,
    couponInteractionListener,
    providerProfileAbTestUtils
) {
    override fun bind(position:Int, searchMeta: SearchResult.SearchMeta?, doctorResultData: Result?, deviceResolutionByDpi:Int) {
        super.bind(position, searchMeta, doctorResultData, deviceResolutionByDpi)
        // A null anywhere in this chain sets the banner text to null, which shows empty text.
        binding.textViewLastVisitedDoctorBanner.text =
            doctorResultData?.relation?.myDoctorsDetails?.displayAppointmentText
    }

}
