/*
 * Binds one banner of a coupon carousel in a RecyclerView. Each bind reports the banner as viewed
 * to the analytics object, then shows either an image loaded with Glide or HTML text, and sets a
 * click listener that carries the banner. The companion create inflates the layout and sizes the
 * holder with the given size.
 */
package com.priridex.fabric.search.resulthelpers

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.home.utils.applyCarouselWidth
import com.priridex.provider.profile.databinding.LayoutListingBannerBinding

class CouponsCarouselViewHolder(
    val binding: LayoutListingBannerBinding,
    val listener: OnCouponInteractionListener?,
    val doctorSearch: DoctorSearch?,
    val doctorSearchAnalytics: DoctorSearchAnalytics?,
    val rowPosition: Int?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SearchBanner) {
        // Runs on every bind, so a banner scrolled back into view is reported again; position is
        // the holder's adapter position, and rowPosition is passed on as given to create.
        doctorSearchAnalytics?.trackListingBannerViewed(
            doctorSearch?.mSearchSpeciality?.display_name,
            position,
            rowPosition,
            data
        )

        // Both branches set the visibility of both layouts because holders are reused: a holder
        // that last showed an image must hide it when it now shows HTML, and the reverse.
        if (data.contentImageUrl.isNotBlank()) {
            binding.htmlLayout.visibility = View.GONE
            binding.imageLayout.visibility = View.VISIBLE
            Glide.with(binding.context)
                .load(data.contentImageUrl)
                .into(binding.imageView)
        } else {
            binding.imageLayout.visibility = View.GONE
            binding.htmlLayout.visibility = View.VISIBLE
            binding.cardText.text = Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT)
        }
        binding.card.setOnClickListener(CouponBannerClickListener(this, data))
    }

    companion object {
        fun create(
            parent: ViewGroup,
            size: Int,
            onClick: OnCouponInteractionListener?,
            doctorSearch: DoctorSearch?,
            doctorSearchAnalytics: DoctorSearchAnalytics?,
            rowPosition: Int?
        ): CouponsCarouselViewHolder {
            val binding = LayoutListingBannerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CouponsCarouselViewHolder(
                binding,
                onClick,
                doctorSearch,
                doctorSearchAnalytics,
                rowPosition
            ).also { it.applyCarouselWidth(size) }
        }
    }
}
