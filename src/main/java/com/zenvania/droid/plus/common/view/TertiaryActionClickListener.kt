/*
 * Third click dispatcher that casts its Any? target by action type and runs one action on it. The
 * actions include showing a search view, playing an audio attachment, closing the doctors screen,
 * applying a typed coupon and refreshing the practice-location list. As in the other dispatchers,
 * a wrong target type throws only on click, and negative values also reach the else branch.
 */
package com.zenvania.droid.plus.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.search.SearchView
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxAudioViewHolder
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.doctor.MyDoctorsActivity
import com.priridex.fabric.landingpage.LandingPageActivity
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity

/**
 * Same dispatch scheme as the other action listeners. 5 and values above 6 reach the else branch, which
 * expects ReachAllPracticeLocationActivity.
 */
internal class TertiaryActionClickListener(private val target: Any?, val actionType: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            0-> {
                (target as View.OnClickListener?)?.onClick(v)
            }
            // show() is the Material SearchView call that opens the search view.
            1 -> {
                (target as SearchView).show()
            }
            2 -> {
                (target as InboxAudioViewHolder).let {
                    // The guard skips the callback while the holder has no bound item position.
                    if (it.adapterPosition != RecyclerView.NO_POSITION) {
                        it.onAttachmentClick.invoke(it.adapterPosition)
                    }
                }
            }
            3 -> {
                (target as MyDoctorsActivity).finish()
            }
            4 -> {
                (target as LandingPageActivity).onBackPressed()
            }
            6 -> {
                (target as BpsV4CouponListFragment).apply {
                    // The coupon is applied with whatever is in the edit text at click time,
                    // including an empty string, and the keyboard is hidden after that.
                    applyCouponCode(binding.applyCouponSection.applyCouponEditText.text.toString())
                    activity?.hideSoftKeyboard()
                }
            }
            else -> {
                (target as ReachAllPracticeLocationActivity).let {
                  // Asks the activity's adapter to refresh the practice-location list.
                  it.reachAllPracticeLocationAdapter.refresh()
                }

            }
        }
    }

}
