/*
 * Binds a bot card that offers a test booking: the title, a coloured promo line, a call-to-action
 * button with a colour, text and a remote icon, the turnaround text, the list of tests and the
 * time. The holder captures the layout's default promo colours and button tint once. At each bind
 * it puts them back before applying the message's own colours, so a card without colours shows the
 * defaults even on a recycled row. The icon is loaded by Glide into a target kept in a field. Each
 * bind clears the previous target before starting a new load.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ui.setResizableText
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.feature.chats.sendbird.data.message.BookTestCardMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.ItemBookTestCardBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import java.util.Date

class PriridexBotBookTestCardViewHolder private constructor(
    val binding: ItemBookTestCardBinding,
    val onCtaClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * This and the next field are read from the freshly inflated layout at construction, before
     * any bind can change them.
     */
    private val defaultPromoTextColors = binding.promoTextTv.textColors
    private val defaultCtaBgTint = binding.ctaBt.backgroundTintList
    /**
     * Holds the last icon request so the next bind can clear it.
     */
    private var ctaIconTarget: CustomTarget<Drawable?>? = null

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {

        // Only BookTestCardMessage is accepted here. Any other type makes this cast throw
        // ClassCastException.
        message as BookTestCardMessage

        // Date view
        binding.date.dateView.apply {
            isVisible = isNewDay
            this.setText(DateUtils.formatDate(message.createdAt))
        }

        // DP
        binding.dp.profilePicture.isInvisible = adapterPosition != 0

        binding.titleTv.text = message.title

        // The promo view is reset first, so a null promoText shows no text in the default colour.
        binding.promoTextTv.text = null
        binding.promoTextTv.setTextColor(defaultPromoTextColors)
        message.promoText?.let { txt ->
            binding.promoTextTv.text = txt

            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on strings it does not know; those keep the default colour.
            if (!message.promoTextColor.isNullOrEmpty())
                try {
                    binding.promoTextTv.setTextColor(Color.parseColor(message.promoTextColor))
                } catch (e: IllegalArgumentException) {
                }
        }

        // Set as a tint list, so the default tint can be put back for a card without a colour.
        // An unreadable colour keeps the default, like an absent one.
        val ctaBgColor = message.ctaBgColor?.takeIf { it.isNotEmpty() }
            ?.let { try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null } }
        // Example: "#FF5722" parses to a colour int that becomes a single-colour tint list. Null,
        // "" or "abc" give null, so the captured default tint is restored.
        binding.ctaBt.backgroundTintList = ctaBgColor?.let { ColorStateList.valueOf(it) } ?: defaultCtaBgTint

        binding.ctaBt.setOnClickListener {
            onCtaClick(adapterPosition)
        }

        // CTA
        binding.ctaBt.text = message.ctaTextV2

        // Clearing cancels a pending load and calls onLoadCleared on the old target. Without it,
        // an earlier card's icon could arrive late and land on this reused button.
        ctaIconTarget?.let { GlideApp.with(itemView).clear(it) }
        ctaIconTarget = GlideApp.with(itemView)
            .asDrawable()
            .load(message.ctaIcon)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    // The icon is set only when the drawable has loaded, so the button keeps its
                    // previous icon until then.
                    binding.ctaBt.icon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // No placeholder is set on the request, so clearing passes null here and
                    // removes the icon.
                    binding.ctaBt.icon = placeholder
                }
            })


        // TAT
        binding.tatTv.text = message.tatText

        // The suffix counts the tests beyond the first three. For example, five prescriptionsTests
        // give "\n+2 More Tests".
        binding.subText.setResizableText(
            "${message.tests}",
            7,
            true,
            "\n+${message.prescriptionsTests?.size?.minus(3)} More Tests"
        )

        binding.timeTv.text = TimeUtils.formatShortTime(Date(message.createdAt))
    }

    companion object {
        fun create(parent: ViewGroup, onCTAClick: (position: Int) -> Unit): PriridexBotBookTestCardViewHolder {
            val binding = ItemBookTestCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PriridexBotBookTestCardViewHolder(binding, onCTAClick)
        }
    }
}
