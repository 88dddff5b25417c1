/*
 * Fills one coupon card with its code, title, logo and subtext, and with a bulleted description
 * behind a show/hide switch. bind sets every view again on each call, including the switch state,
 * so a recycled holder never carries the previous coupon's expanded state. The apply button
 * forwards the coupon's code to the given lambda.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.ItemBookCouponBinding
import com.priridex.fabric.patientdetails.models.CouponDetailsSection

class CouponListItemViewHolder(val binding: ItemBookCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object

    /**
     * This toggle belongs to the holder, not the item, so its state is reset when the holder
     * is rebound to another coupon.
     */
    var subTextSwitchValue: Boolean = false

    fun bind(data: CouponDetailsSection, onCouponApplied: (couponCode: String) -> Unit) {
        with(binding) {
            couponCodeText.text = data.couponCode
            couponTitle.text = data.title
            // The launcher icon is shown while the logo loads.
            GlideApp.with(binding.context)
                .load(data.logoUrl)
                .placeholder(R.drawable.ic_launcher)
                .into(binding.couponLogo)
            applyCoupon.setOnClickListener {
                // With a null coupon code, the button does nothing.
                data.couponCode?.let { onCouponApplied(it) }
            }
            var viewDescription = ""
            val stringBuilder = StringBuilder()
            (data.description ?: "").split("\n").forEach { descriptionPoint: String ->
                if (descriptionPoint.isNotEmpty()) {
                    // Each non-empty line becomes a bullet followed by a blank line, so "A\n\nB"
                    // gives "● A\n\n● B\n\n"; lines holding only spaces are kept.
                    stringBuilder.append("●").append(" ").append(descriptionPoint).append("\n\n")
                }
            }
            viewDescription = stringBuilder.toString()

            couponSubtext.text = data.subtext
            couponDescription.text = viewDescription
            // Every bind starts collapsed.
            subTextSwitchValue = false
            couponReadMore.visibility = if (subTextSwitchValue) View.VISIBLE else View.GONE
            subtextSwitch.setOnClickListener {
                subTextSwitchValue = !subTextSwitchValue
                couponReadMore.visibility = if (subTextSwitchValue) View.VISIBLE else View.GONE
            }
            // The switch is hidden when no line produced a bullet.
            subtextSwitch.visibility = if (viewDescription.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
