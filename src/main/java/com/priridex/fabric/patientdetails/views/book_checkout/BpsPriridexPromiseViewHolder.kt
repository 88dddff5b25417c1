/*
 * Fills a checkout card with an optional important-notes block and an optional promise list; the
 * static get factory inflates the layout. Each block is filled and made visible only when its part
 * of PriridexPromise is non-null. bind only calls visible() on these views and never hides them.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.databinding.BpsV4PriridexPromiseBinding
import com.priridex.fabric.patientdetails.models.PriridexPromise

class BpsPriridexPromiseViewHolder(val binding: BpsV4PriridexPromiseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PriridexPromise) {

        // A null importantNotes leaves the note and the spacer in whatever visibility the layout
        // or an earlier bind gave them.
        data.importantNotes?.let { importantNotes ->
            binding.noteTitle.text = importantNotes.headerText
            binding.noteSubtext.text = importantNotes.bodyText
            binding.appointmentNote.visible()
            // The space view show/hide is handled by the appointments note.
            binding.promiseCardSpace.visible()
        }

        // For priridex promise
        data.priridexPromise?.let {
            // A promise with null items still shows the card, with an empty list passed to
            // updateDisclaimers.
            binding.priridexPromiseList.updateDisclaimers(it.priridexPromiseItems ?: emptyList())
            binding.promiseCard.visible()
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsPriridexPromiseViewHolder {
            return BpsPriridexPromiseViewHolder(
                BpsV4PriridexPromiseBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
