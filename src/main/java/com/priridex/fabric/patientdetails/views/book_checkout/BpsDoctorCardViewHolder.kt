/*
 * Binds one doctor card row in a RecyclerView. The companion factory inflates the row layout. bind
 * hands data binding a view model built from the card, loads an optional badge image, and connects
 * the change-doctor button to a callback from the caller.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4DoctorCardBinding
import com.priridex.fabric.patientdetails.models.CtaInfo
import com.priridex.fabric.patientdetails.models.DoctorCard

class BpsDoctorCardViewHolder(val binding: BpsV4DoctorCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: DoctorCard,
        onChangeDoctorAction: (CtaInfo) -> Unit,
        isChoiceOnlineConsult: Boolean
    ) {
        // The view model depends on isChoiceOnlineConsult, so the same DoctorCard can render
        // differently depending on that flag.
        binding.doctorCardView = data.toDoctorCardView(isChoiceOnlineConsult)
        binding.imgBadge.apply {
            // Holders are recycled, so the else branch has to hide the badge explicitly; otherwise
            // a badge loaded for an earlier row would stay on screen.
            if (data.providerImage?.iconBadgeUrl.isNotNullAndEmpty()) {
                visible()
                Glide.with(context)
                    .load(data.providerImage?.iconBadgeUrl)
                    .transform(CenterInside(), RoundedCorners(12))
                    .into(this)
            } else
                gone()
        }
        binding.changeDoctor.setOnClickListener {
            // The click does nothing when ctaInfo is null; the callback gets only that
            // CTA, not the card.
            data.ctaInfo?.let(onChangeDoctorAction)
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsDoctorCardViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself; passing
            // parent still lets the root's layout params resolve.
            val binding = BpsV4DoctorCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsDoctorCardViewHolder(binding)
        }
    }
}
