/*
 * Supplies the two booking pages of a ViewPager2, one for a clinic visit and one for a video
 * consult. Both pages are built from the hosting activity's intent extras, so they get the same
 * arguments the activity was started with.
 */
package com.priridex.provider.profile.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.priridex.provider.profile.R

class BookConsultationAdapter(
    private val fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    companion object {
        val TAB_TITLES =
            listOf(
                R.string.clinic_visit,
                R.string.video_consult
            )
    }

    /**
     * Positions follow the order of TAB_TITLES. If a title is added there without a matching
     * branch here, the pager reaches the exception.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> BookClinicVisitFragment.getInstance(fragmentActivity.intent.extras)
            1 -> BookVideoConsultFragment.getInstance(fragmentActivity.intent.extras)
            else -> {
                throw IllegalStateException("Invalid position $position")
            }
        }

    /**
     * The page count comes from the title list, which keeps the tabs and the pages in step.
     */
    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }

    // Let page content draw outside the page bounds
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (holder.itemView as ViewGroup).clipChildren = false
        super.onBindViewHolder(holder, position, payloads)
    }
}
