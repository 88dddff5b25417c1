package com.priridex.fabric.consult.connect.sendbird.adapter.bot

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


    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {

        // Throws ClassCastException if any other message type is routed to this holder.
        message as BookTestCardMessage

        // Date view
        binding.date.dateView.apply {
            isVisible = isNewDay
            this.setText(DateUtils.formatDate(message.createdAt))
        }

        // DP
        binding.dp.profilePicture.isInvisible = adapterPosition != 0

        binding.titleTv.text = message.title

        // A null promoText leaves the promo view untouched, so it keeps what a previous bind set.
        message.promoText?.let { txt ->
            binding.promoTextTv.text = txt

            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on strings it does not know.
            if (!message.promoTextColor.isNullOrEmpty())
                binding.promoTextTv.setTextColor(Color.parseColor(message.promoTextColor))
        }

        if (!message.ctaBgColor.isNullOrEmpty())
            binding.ctaBt.setBackgroundColor(Color.parseColor(message.ctaBgColor))

        binding.ctaBt.setOnClickListener {
            // adapterPosition is read at click time, after any moves since binding.
            onCtaClick(adapterPosition)
        }

        // CTA
        binding.ctaBt.text = message.ctaTextV2

        // The icon loads asynchronously, tied to itemView's lifecycle. onLoadCleared swaps in the
        // placeholder, which may be null, so the button stops holding a drawable Glide is
        // releasing.
        GlideApp.with(itemView)
            .asDrawable()
            .load(message.ctaIcon)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    binding.ctaBt.icon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.ctaBt.icon = placeholder
                }
            })


        // TAT
        binding.tatTv.text = message.tatText

        // The suffix counts tests beyond three; with 5 prescriptionsTests it reads "+2 More
        // Tests".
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
