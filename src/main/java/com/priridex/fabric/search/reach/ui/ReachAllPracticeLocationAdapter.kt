/*
 * Shows paged doctor cards in a RecyclerView, feeding each one to a view holder. Paging delivers
 * the items, and ReachAllPracticeLocationDiffer decides which rows to keep or rebind. Every view
 * holder gets the same activity, bundle, call helper, repositories, click listener and A/B test
 * utils from this adapter's constructor. Binding hands each holder its position, its item and
 * deviceResolutionByDpi.
 */
package com.priridex.fabric.search.reach.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.priridex.fabric.R
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation
import com.priridex.fabric.search.resulthelpers.Result
import com.priridex.fabric.search.vncall.VnCallHelper

class ReachAllPracticeLocationAdapter(
    private val activity: AppCompatActivity,
    private val deviceResolutionByDpi: Int,
    private val bundle: Bundle,
    private val vnCallHelper: VnCallHelper,
    private val bookTrackerRepository: BookTrackerRepository,
    private val homeAttributionRepository: HomeAttributionRepository,
    private val reachAllPracticeClickListener: ReachAllPracticeClickLister,
    private val providerProfileAbTestUtils: ProviderProfileAbTestUtils
) : PagingDataAdapter<ReachAllPracticeLocation.Card.Doctor, ReachAllPracticeLocationDoctorCardViewHolder>(
    ReachAllPracticeLocationAdapter.ReachAllPracticeLocationDiffer
) {
    /**
     * The host implements this callback, and the adapter passes the same instance unchanged to
     * every view holder it creates.
     */
    interface ReachAllPracticeClickLister {
        fun onReachAllPracticeClick(
            result: Result,
            interactionType: String,
            isRequestAppointment: Boolean,
            isScheduleConsult: Boolean,
            scheduleConsultRelationId: Int?
        )
    }

    override fun onBindViewHolder(
        holder: ReachAllPracticeLocationDoctorCardViewHolder,
        position: Int
    ) {
        // getItem returns a nullable card, which is null for a placeholder that hasn't loaded yet,
        // so bind must accept null.
        holder.bind(position, getItem(position), deviceResolutionByDpi)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReachAllPracticeLocationDoctorCardViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_search_doctor_card, parent, false)
        return ReachAllPracticeLocationDoctorCardViewHolder(
            activity,
            view,
            bundle,
            vnCallHelper,
            reachAllPracticeClickListener,
            bookTrackerRepository,
            homeAttributionRepository,
            providerProfileAbTestUtils
        )
    }

    object ReachAllPracticeLocationDiffer :
        DiffUtil.ItemCallback<ReachAllPracticeLocation.Card.Doctor>() {
        override fun areItemsTheSame(
            oldItem: ReachAllPracticeLocation.Card.Doctor,
            newItem: ReachAllPracticeLocation.Card.Doctor
        ): Boolean {
            // Identity is the provider id only. If both cards lack a relation or provider, both
            // sides are null and the cards count as the same item.
            return oldItem.relation?.provider?.id == newItem.relation?.provider?.id
        }

        override fun areContentsTheSame(
            oldItem: ReachAllPracticeLocation.Card.Doctor,
            newItem: ReachAllPracticeLocation.Card.Doctor
        ): Boolean {
            // Any difference reported by the card's equals causes that row to rebind.
            return oldItem == newItem
        }
    }
}
