/*
 * Shows a fixed list of doctor locations as clinic detail cards. The list is given at construction
 * and the adapter never changes it. Each view holder gets onClick and binds its position and
 * location.
 */
package com.priridex.fabric.search.reach.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.ReachClinicDetailCardBinding
import com.priridex.fabric.search.reach.model.ReachDoctorLocation

class ReachDoctorLocationAdapter(
    private val onClick: (Location: ReachDoctorLocation.DoctorLocation) -> Unit,
    private val reachDoctorLocation: List<ReachDoctorLocation.DoctorLocation>
) : RecyclerView.Adapter<ReachDoctorLocationViewHolder>(){

    override fun getItemCount(): Int {
        return reachDoctorLocation.size
    }

    override fun onBindViewHolder(holder: ReachDoctorLocationViewHolder, position: Int) {
        holder.bind(position, reachDoctorLocation[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReachDoctorLocationViewHolder {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        val binding = ReachClinicDetailCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ReachDoctorLocationViewHolder(binding, onClick)
    }
}
