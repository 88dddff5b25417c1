/*
 * Dispatches a click by the integer action. Action 0 toggles a coupon's expanded description,
 * keeping the state on the list item's view holder. Any other value forwards a doctor location to
 * its view holder's click handler.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.resources
import com.priridex.fabric.databinding.ItemBookCouponBinding
import com.priridex.fabric.search.reach.model.ReachDoctorLocation
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewHolder

class CouponToggleOrLocationClickListener(val action: Int, val target: Any, val payload: Any):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val binding = target as ItemBookCouponBinding
                val viewHolder = payload as CouponListItemViewHolder

                // The label is picked from the state before the flip below. For example, if the
                // text was showing (true), the label becomes read more, because the text is about
                // to be hidden.
                binding.subtextSwitch.text = if (viewHolder.subTextSwitchValue) {
                    binding.resources?.getString(R.string.coupon_read_more)
                } else {
                    binding.resources?.getString(R.string.coupon_read_less)
                }

                // The flip must come after the label is set. Continuing the example, true becomes
                // false, so the read-more block is set to GONE, which matches the read-more label.
                viewHolder.subTextSwitchValue = !viewHolder.subTextSwitchValue
                binding.couponReadMore.visibility = if (viewHolder.subTextSwitchValue) View.VISIBLE else View.GONE
            }
            else -> {
                val viewHolder = target as ReachDoctorLocationViewHolder
                val item = payload as ReachDoctorLocation.DoctorLocation
                viewHolder.onClick(item)
            }
        }
    }
}
