/*
 * Binds one appointment-details row in a RecyclerView. It converts the data to a display model
 * with the binding's context, shows the follow-up banner and header icon only when data exists for
 * them, and wires the change-time button. Each optional view is hidden in its else branch, so a
 * recycled row does not keep content from an earlier item.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvania.droid.plus.view.members.BoundClickListener
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4AppointmentDetailsBinding
import com.priridex.fabric.patientdetails.models.AppointmentDetails
import com.priridex.fabric.patientdetails.models.CtaInfo

class BpsAppointmentDetailsViewHolder(val binding: BpsV4AppointmentDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AppointmentDetails, onChangeTimeAction: (CtaInfo) -> Unit) {
        binding.appointmentDetailsView = data.toAppointmentDetailsView(binding.context)

        binding.layoutFollowup.run {
            when {
                data.followUpBanner != null -> {
                    text = data.followUpBanner.getSpannableText()
                    // Without LinkMovementMethod, clickable spans in the banner's spannable text
                    // would draw but not respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    ViewUtils.visible(this)
                }
                else -> ViewUtils.gone(this)
            }
        }

        binding.imgHeaderIcon.run {
            when {
                // The icon is loaded only when headerIcon passes isNotNullAndEmpty; otherwise the
                // view is hidden, not left with an old image.
                data.headerIcon.isNotNullAndEmpty() -> {
                    Glide.with(this.context).load(data.headerIcon).into(this)
                    ViewUtils.visible(this)
                }
                else -> ViewUtils.gone(this)
            }
        }

        // The listener is rebuilt on every bind with this item's data, so a recycled row does not
        // act on the previous item.
        binding.changeTime.setOnClickListener(BoundClickListener(1, onChangeTimeAction, data))
    }

    companion object {
        fun get(parent: ViewGroup): BpsAppointmentDetailsViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // the parent is passed only so layout params are resolved.
            val binding = BpsV4AppointmentDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsAppointmentDetailsViewHolder(binding)
        }
    }
}
