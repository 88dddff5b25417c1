/*
 * Builds and binds the doctor card at the top of checkout. get inflates the card for a
 * RecyclerView parent, and bind converts the section into a display model. It wires the
 * change-doctor action only when the section allows it, and it reports on every bind whether the
 * video tag is visible.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.DoctorDetailsCardBinding
import com.priridex.fabric.patientdetails.models.DoctorDetailsSection

class DoctorDetailsViewHolder(val binding: DoctorDetailsCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun get(parent: ViewGroup): DoctorDetailsViewHolder {
            val doctorDetailsCardBinding =
                DoctorDetailsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DoctorDetailsViewHolder(doctorDetailsCardBinding)
        }
    }

    fun bind(
        data: DoctorDetailsSection,
        setIsVideoConsult: (Boolean) -> Unit,
        changeDoctorClicked: (String) -> Unit
    ) {
        binding.doctorDetails = data.toDoctorDetailsView(binding.context)
        if(data.isChoiceOnlineConsult) {
            binding.changeDoctor.setOnClickListener {
                // Always passes an empty string.
                changeDoctorClicked("")
            }
        } else {
            // Clears any listener left from an earlier bind of this recycled holder.
            binding.changeDoctor.setOnClickListener(null)
        }
        setIsVideoConsult(data.isVideoTagVisible)
    }
}
