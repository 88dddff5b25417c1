/*
 * Shows a paged list of Doctors in one of two row layouts, chosen once through layoutType when the
 * adapter is built. Rows are compared with VerifiedDrDiffCallback.callback when new pages arrive.
 * With NORMAL_TYPE, onCreateViewHolder builds a compact clickable row that passes its position to
 * onKnowMoreClickListener. Any other value builds the detail row, which receives no listener.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorBinding
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorDetailsBinding
import com.priridex.fabric.module.consult.model.Doctors

class ChatWithVerifiedDrAdapter(val layoutType : Int, private val onKnowMoreClickListener : ((Int) -> Unit)?) : PagedListAdapter<Doctors, GenericViewHolder<Doctors>>(
    VerifiedDrDiffCallback.callback
) {

    companion object {
        const val NORMAL_TYPE = 0
        const val BOTTOM_SHEET_TYPE = 1
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Every position returns the same value, so all rows of one adapter share a single view type
     * and one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    override fun onBindViewHolder(holder: GenericViewHolder<Doctors>, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, so bind receives a
        // nullable Doctors.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<Doctors> {
        // Any layoutType other than NORMAL_TYPE takes the detail branch, not only
        // BOTTOM_SHEET_TYPE.
        return if(layoutType == NORMAL_TYPE) {
            val binding : ItemVerifiedDoctorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_verified_doctor, parent, false)
            ChatWithVerifiedDrViewHolder(binding, onKnowMoreClickListener)
        } else {
            val binding : ItemVerifiedDoctorDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_verified_doctor_details, parent, false)
            ChatWithVerifiedDrBottomSheetViewHolder(binding)
        }
    }
}
