/*
 * Shows a chat message's delivery state as an icon plus a coloured label, or as a spinner when the
 * state is not one of the four handled ones. Each constructor inflates the layout into this frame,
 * so binding is set before drawMessageStatus can be called. For seen messages the icon comes from
 * a remote image loaded by Glide instead of a drawable resource.
 */
package com.priridex.feature.chats.sendbird.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.feature.chats.sendbird.R
import com.priridex.feature.chats.sendbird.data.MessageStatus
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutMessageStatusBinding

class MessageStatusView : FrameLayout {

    private lateinit var binding: LayoutMessageStatusBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateBinding(context)
    }

    private fun setProgress(isProgress: Boolean) {
        // Icon and spinner are kept mutually exclusive: one is shown when the other is hidden.
        binding.messageStatusIcon.isGone = isProgress
        binding.progress.isVisible = isProgress
    }

    fun inflateBinding(context: Context) {
        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = LayoutMessageStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun drawMessageStatus(message: PriridexBaseMessage, url: String?) {
        // Clearing first cancels any image load Glide still has pending for the icon, so an
        // earlier seen-state image cannot land on top of the resource set below.
        Glide.with(this).clear(binding.messageStatusIcon)
        when (message.sendingStatus) {
            MessageStatus.Delivered -> {
                setProgress(false)
                binding.messageStatusIcon.setImageResource(R.drawable.ic_delivered)
                binding.messageStatusText.text = binding.messageStatusText.context.getString(R.string.delivered)
                binding.messageStatusText.setTextColor(ContextCompat.getColor(binding.messageStatusText.context, R.color.steel))
            }
            MessageStatus.Error -> {
                setProgress(false)
                binding.messageStatusIcon.setImageResource(R.drawable.ic_error)
                binding.messageStatusText.text = binding.messageStatusText.context.getString(R.string.tap_to_retry)
                binding.messageStatusText.setTextColor(ContextCompat.getColor(binding.messageStatusText.context, R.color.red_a700))
            }
            MessageStatus.Seen -> {
                setProgress(false)
                // url is loaded into the icon with a crossfade, shows a placeholder while it
                // loads, and is cropped to fill the icon bounds.
                Glide
                    .with(this)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.vc_image_placeholder)
                    .centerCrop()
                    .into(binding.messageStatusIcon)
                binding.messageStatusText.text = binding.messageStatusText.context.getString(R.string.seen)
                binding.messageStatusText.setTextColor(ContextCompat.getColor(binding.messageStatusText.context, R.color.steel))
            }
            MessageStatus.Sent -> {
                setProgress(false)
                binding.messageStatusIcon.setImageResource(R.drawable.ic_sent)
                binding.messageStatusText.text = binding.messageStatusText.context.getString(R.string.sent)
                binding.messageStatusText.setTextColor(ContextCompat.getColor(binding.messageStatusText.context, R.color.steel))
            }
            else -> {
                // Only the spinner changes here. The label keeps whatever text and colour it had
                // from an earlier call.
                setProgress(true)
            }
        }
    }
}
