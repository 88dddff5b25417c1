/*
 * Renders one coupon card either as a Glide-loaded image or as HTML text, and reports taps with
 * the coupon's action deeplink; create inflates the card and sets its carousel width from the
 * coupon count before the adapter binds it.
 */
package com.priridex.provider.profile.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import com.priridex.provider.profile.databinding.LayoutProfileCouponCardBinding

/**
 * ViewHolder of the profile coupon card layout
 */
@StabilityInferred(parameters = 0)
class ProfileApplicableCouponsVH(
    val binding: LayoutProfileCouponCardBinding,
    val onClick: (String) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ApplicableCouponsPayload) {
        // A blank URL, including one of only spaces, falls back to the HTML content.
        if (data.contentImageUrl.isNotBlank()) {
            // Both layouts are set on every bind because recycled holders may still show the other
            // mode.
            binding.htmlLayout.visibility = View.GONE
            binding.imageLayout.visibility = View.VISIBLE
            Glide.with(binding.context).load(data.contentImageUrl).into(binding.imageView)
        } else {
            binding.imageLayout.visibility = View.GONE
            binding.htmlLayout.visibility = View.VISIBLE
            binding.cardText.text = Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT)
        }
        // Replaces the listener on each bind so a recycled card reports its current coupon.
        binding.card.setOnClickListener { onClick(data.actionDeeplink) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            size: Int,
            onClick: (String) -> Unit
        ): ProfileApplicableCouponsVH =
            ProfileApplicableCouponsVH(
                LayoutProfileCouponCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onClick
            ).also { it.applyCarouselWidth(size) }
    }
}
