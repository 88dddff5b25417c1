/*
 * Binds a PriridexInfoSection into an inflated PriridexPromiseSectionBinding row. The appointment
 * note and the promise card's link list are filled and made visible only when their parts are
 * present.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.databinding.PriridexPromiseSectionBinding
import com.priridex.fabric.patientdetails.models.PriridexInfoSection

class PriridexPromiseSectionViewHolder(val binding: PriridexPromiseSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: PriridexInfoSection) {
        val appointmentNote = data.appointmentNote
        // When the note is null, the note view keeps whatever visibility and text it already had.
        if (appointmentNote != null) {
            ViewUtils.visible(binding.appointmentNote)
            binding.noteTitle.text = appointmentNote.header
            binding.noteSubtext.text = appointmentNote.text
        }

        // The promise card follows the same rule: nothing is hidden or cleared when the section is
        // null.
        if (data.priridexPromiseSection != null) {
            ViewUtils.visible(binding.promiseCard)
            // An absent texts list becomes an empty list, which updateDisclaimers ignores, so any
            // earlier rows stay.
            binding.priridexPromiseList.updateDisclaimers(data.priridexPromiseSection?.texts ?: listOf())
        }
    }

    companion object {
        fun get(parent: ViewGroup): PriridexPromiseSectionViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = PriridexPromiseSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return PriridexPromiseSectionViewHolder(binding)
        }
    }
}
