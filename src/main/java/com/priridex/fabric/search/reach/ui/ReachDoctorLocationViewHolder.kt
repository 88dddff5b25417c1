/*
 * Binds one clinic card for a doctor's practice location. It loads the establishment logo, fills
 * in the clinic name and locality, shows the next arrow and hides the experience, score and
 * feedback views. It then attaches a click listener built from this holder and the location.
 */
package com.priridex.fabric.search.reach.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.databinding.ReachClinicDetailCardBinding
import com.priridex.fabric.patientdetails.views.book_checkout.CouponToggleOrLocationClickListener
import com.priridex.fabric.search.reach.model.ReachDoctorLocation

class ReachDoctorLocationViewHolder(
    val binding: ReachClinicDetailCardBinding,
    val onClick: (doctorLocationData: ReachDoctorLocation.DoctorLocation) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, doctorLocationData: ReachDoctorLocation.DoctorLocation) {
        // A null logo URL shows the fallback drawable, and the placeholder shows while the image
        // loads.
        GlideApp.with(itemView)
            .load(doctorLocationData.establishment?.logoImageUrl)
            .placeholder(R.drawable.ic_clinics_placeholder)
            .fallback(R.drawable.ic_clinics_placeholder)
            .into(binding.clinicImage)
        binding.clinicName.text = doctorLocationData.establishment?.name
        binding.clinicLocation.text = doctorLocationData.establishment?.address?.locality?.name
        // Visibility is set on every bind because recycled holders keep the state from their last
        // row.
        binding.iconNext.visibility = View.VISIBLE
        binding.doctorExperience.visibility = View.GONE
        binding.clinicPatientExperienceScore.visibility = View.GONE
        binding.clinicFeedbackCount.visibility = View.GONE

        // The listener is replaced on each bind, so a click carries this row's data and not a
        // recycled row's.
        itemView.setOnClickListener(
            CouponToggleOrLocationClickListener(
                1,
                this,
                doctorLocationData
            )
        )
    }
}
