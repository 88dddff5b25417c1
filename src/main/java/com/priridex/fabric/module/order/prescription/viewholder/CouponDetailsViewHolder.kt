/*
 * Binds the coupon row: with no coupon title it shows an underlined apply link, and otherwise
 * shows the title, a remove icon and a tip. The apply link, remove icon, terms button and whole
 * row each get their own click listener, built from the listener and section or from this holder.
 * Each bind also reports a section-viewed event.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.members.MemberHomeClickListener
import com.priridex.fabric.home.aurora.ui.ClickDispatcher
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemCouponDetailsBinding

class CouponDetailsViewHolder(binding: ItemCouponDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val titleText: TextView = binding.couponTitle
    /**
     * Public, unlike the other views, so code outside this holder can reach the apply link.
     */
    val applyText: TextView = binding.couponApply
    private val subtitleText: TextView = binding.couponSubtext
    private val removeIcon: ImageView = binding.couponRemove
    private val tipLayout: ConstraintLayout = binding.tip
    private val tncButton: Button = binding.tncButton

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        // Only a null title shows the Apply Coupon fallback; an empty title is kept as is.
        titleText.text = section.title ?: "Apply Coupon"

        subtitleText.text = section.description ?: ""
        subtitleText.visibility =
            if (section.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The apply link shows only for a null or empty title, and the remove icon and tip take
        // the opposite state. For title SAVE10, apply is GONE and the other two are VISIBLE.
        val actionVisibility = if (section.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        applyText.visibility = actionVisibility
        removeIcon.visibility = if (applyText.visibility == View.VISIBLE) View.GONE else {
            View.VISIBLE
        }
        tipLayout.visibility = if (applyText.visibility == View.VISIBLE) View.GONE else {
            View.VISIBLE
        }
        // OR adds the underline flag while keeping existing flags, so repeated binds leave it
        // unchanged.
        applyText.paintFlags = applyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        applyText.setOnClickListener(DispatchingClickListener(0, listener, section))

        removeIcon.setOnClickListener(ClickDispatcher(1, listener, section))

        tncButton.setOnClickListener(ActionDispatchClickListener(0, listener, section))

        itemView.setOnClickListener(MemberHomeClickListener(this, 7))

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
