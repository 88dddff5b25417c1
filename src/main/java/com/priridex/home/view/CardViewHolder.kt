/*
 * Binds one home-feed card to a data-binding layout inside a RecyclerView row. The constructor
 * installs a touch listener that shrinks the row slightly while pressed, gated by a flag that each
 * bind call sets. The bind method sizes the card image from the screen width, pushes the card into
 * the layout, builds the deeplink the row opens on click and sets the accessibility text. The
 * unbind method detaches the click listener and invalidates the binding before the holder is
 * reused.
 */
package com.priridex.home.view

import android.annotation.SuppressLint
import android.net.Uri
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.deviceWidthPixels
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.utils.getAccessibilityLabel
import com.priridex.home.BR
import com.priridex.home.R
import com.priridex.home.databinding.CardHomeBannerBinding
import com.priridex.home.databinding.CardHomePrimaryFullBinding
import com.priridex.home.databinding.CardHomePrimaryHalf1Binding
import com.priridex.home.databinding.CardHomePrimaryMediumBinding
import com.priridex.home.databinding.CardHomePrimaryThirdBinding
import com.priridex.home.databinding.CardHomeSecondaryFullBinding
import com.priridex.home.databinding.CardHomeSecondaryHalfBinding
import com.priridex.home.databinding.CardHomeSecondaryMediumBinding
import com.priridex.home.databinding.CardHomeSecondaryThirdBinding
import com.priridex.home.databinding.CardHomeTertiaryFullBinding
import com.priridex.home.databinding.CardHomeTertiaryHalf1Binding
import com.priridex.home.model.Card
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.home.utils.ScrollAnimator

@SuppressLint("ClickableViewAccessibility")
class CardViewHolder<T : ViewDataBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the touch listener at event time, so the value from the latest bindTo call decides
     * whether presses animate.
     */
    var animateInteraction = true

    init {
        // The listener returns false so the event is not consumed and the row's normal click
        // handling still runs after the scale animation.
        itemView.setOnTouchListener { v, action ->
            if (animateInteraction) {
                itemView.isClickable = true
                when (action.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // The press animation runs only when the view is not in touch mode.
                        if (!v.isInTouchMode) {
                            itemView.animate().scaleX(0.98f).scaleY(0.98f).setDuration(100).start()
                        }
                    }
                    else -> {
                        if (!v.isInTouchMode) {
                            itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                        }
                    }
                }
            }
            false
        }
    }

    fun bindTo(card: Card, animateInteraction: Boolean = true, itemAnimator: ScrollAnimator.ItemAnimator? = null, onItemClick: (String) -> Unit) {
        this.animateInteraction = animateInteraction
        val gutterSpace = itemView.resources.getDimensionPixelSize(R.dimen.default_gutter_space)
        itemView.run {
            // Full-banner cards span the whole device width, and every other card loses one
            // gutter, for example 1080 minus a 32 pixel gutter gives 1048.
            val width =
                when {
                    card.isFullBanner() -> {
                        binding.context.deviceWidthPixels()
                    }
                    else -> {
                        binding.context.deviceWidthPixels() - gutterSpace
                    }
                }
            // Each layout type passes its own extra argument to getCardHeight. A null height
            // leaves the image's layout height unchanged, and binding types not listed here are
            // not resized.
            when (binding) {
                is CardHomeBannerBinding -> {
                    card.getCardHeight(width)?.let { height ->
                        binding.bannerCardImage.layoutParams.height = height.toInt()
                    }
                }
                is CardHomePrimaryFullBinding -> {
                    card.getCardHeight(width)?.let { height ->
                        binding.primaryCardImageFull.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeSecondaryFullBinding -> {
                    card.getCardHeight(width)?.let { height ->
                        binding.secondaryCardImageFull.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeTertiaryFullBinding -> {
                    card.getCardHeight(width)?.let { height ->
                        binding.tertiaryCardImageFull.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeSecondaryMediumBinding -> {
                    card.getCardHeight(width, 75)?.let { height ->
                        binding.secondaryCardImageMedium.layoutParams.height = height.toInt()
                    }
                }

                is CardHomePrimaryMediumBinding -> {
                    card.getCardHeight(width, 100)?.let { height ->
                        binding.primaryCardImageMedium.layoutParams.height = height.toInt()
                    }
                }

                is CardHomePrimaryHalf1Binding -> {
                    card.getCardHeight(width, 50)?.let { height ->
                        binding.primaryCardImageHalf.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeSecondaryHalfBinding -> {
                    card.getCardHeight(width, 50)?.let { height ->
                        binding.secondaryCardImageHalf.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeTertiaryHalf1Binding -> {
                    card.getCardHeight(width, 50)?.let { height ->
                        binding.tertiaryCardImageHalf.layoutParams.height = height.toInt()
                    }
                }

                is CardHomePrimaryThirdBinding -> {
                    card.getCardHeight(width, 33)?.let { height ->
                        binding.primaryCardImageThird.layoutParams.height = height.toInt()
                    }
                }

                is CardHomeSecondaryThirdBinding -> {
                    card.getCardHeight(width, 33)?.let { height ->
                        binding.secondaryCardImageThird.layoutParams.height = height.toInt()
                    }
                }
            }
        }
        // Running pending bindings right away makes the views show this card now instead of on the
        // next frame, which matters when holders are recycled.
        binding.setVariable(BR.section, card)
        binding.executePendingBindings()

        var deeplink = card.deeplink
        // Options deeplinks are turned into a direct search listing deeplink
        if (deeplink?.contains("priridex://consumer/options") == true &&
            DoctorSearchAbTestUtils.mergeListingWithoutIntermediateScreen()
        ) {
            // Missing next-page fields become empty strings, so the listing link is still built,
            // with empty values.
            val category = card.nextPageData?.category ?: ""
            val query_type = card.nextPageData?.queryType ?: ""
            val textQuery = card.nextPageData?.queryText ?: ""
            val directListingDeeplink = StringBuilder()
            directListingDeeplink.append("priridex://consumer/search/listing?")
                .append(category)
                .append("=")
                .append(Uri.encode(query_type))
                .append("&search_text=")
                .append(Uri.encode(textQuery))

           deeplink = directListingDeeplink.toString()
        } else {
            // Append the next page data to the deeplink as query parameters
            card.nextPageData?.toMap()?.let {
                deeplink?.let { current ->
                    var replaced = current
                    for ((key, value) in it) {
                        replaced += if (replaced.contains("?")) "&$key=$value" else "?$key=$value"
                    }

                    deeplink = replaced
                }
            }
        }
        // The lambda captures the final, possibly rewritten deeplink, and a click does nothing
        // when it is null.
        itemView.setOnClickListener {
            deeplink?.let { link -> onItemClick(link) }
        }

        val label = card.label
        itemView.contentDescription = itemView.getAccessibilityLabel(label, card.title, card.subTitle, card.body, card.ctaText, card.strikeThroughSubTitle, card.headerText, card.footer?.text, card.consultQnaData?.userDetailsString, card.consultQnaData?.userDescriptionString, card.consultQnaData?.title, card.consultQnaData?.description, card.consultQnaData?.doctorReplyInfo, card.detailsCardData?.address, card.detailsCardData?.feedback?.text, card.detailsCardData?.firstFooter?.text, card.detailsCardData?.secondFooter?.text, card.topLabelData?.text, card.bottomLabelData?.text)
        // Enabled state follows the card's own deeplink rather than the rewritten one, so a blank
        // original link disables the row.
        itemView.isEnabled = !(card.deeplink.isNullOrBlank())
    }

    /**
     * Called when the holder is recycled, so a stale click listener cannot fire and the next
     * bindTo rebinds every expression.
     */
    fun unBind() {
        if(binding.root.hasOnClickListeners())
        binding.root.setOnClickListener(null)
        binding.invalidateAll()
    }

}
