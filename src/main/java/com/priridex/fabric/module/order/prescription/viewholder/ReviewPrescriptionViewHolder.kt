/*
 * Binds the prescription review section. It sets a pluralised title from the prescription count
 * and a horizontal list of the attached prescriptions. It also wires the instruction box so each
 * edit reaches the listener, then records a section-viewed event. The holder keeps the last text
 * watcher it added, so the next bind can remove it before adding a new one.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.adapter.ReviewPrescriptionAdapter
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.R
import com.priridex.order.databinding.ItemReviewPrescriptionBinding

class ReviewPrescriptionViewHolder(val binding: ItemReviewPrescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = itemView.context
    val reviewRecyclerView: RecyclerView = binding.reviewPrescriptionRecyclerView
    val instructionEditText: EditText = binding.instructionEditText
    /**
     * The watcher added by the latest bind; null until the first bind.
     */
    private var instructionWatcher: TextWatcher? = null

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        val quantity = section.getPrescriptions().size
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 selects the form for 3 and fills in 3.
        binding.titleText.text = context.resources.getQuantityString(R.plurals.attached_prescriptions_title, quantity, quantity)

        val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        reviewRecyclerView.layoutManager = manager
        // Each bind builds a new layout manager and adapter, so the list always shows the
        // prescriptions of the section bound last.
        reviewRecyclerView.adapter = ReviewPrescriptionAdapter(section.getPrescriptions(), listener, section)

        // The focus listener is replaced on every bind and receives this holder rather than the
        // section or the listener.
        instructionEditText.onFocusChangeListener = InstructionFocusChangeListener(this)
        // The watcher from the previous bind is removed before the new one is added, so each
        // edit reaches only the listener bound last.
        instructionWatcher?.let { instructionEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every change sends the full current text, not just the changed part; a null
                // editable is skipped.
                editable?.let { listener.onInstructionEdited(it.toString()) }
            }
        }
        instructionWatcher = watcher
        instructionEditText.addTextChangedListener(watcher)

        // The viewed event fires on every bind, including when a recycled holder is bound again.
        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
