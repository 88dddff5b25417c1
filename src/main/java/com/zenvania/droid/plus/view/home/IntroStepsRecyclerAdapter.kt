/*
 * Shows a list of IntroStep items as rows inflated from item_intro_appointment, writing each
 * step's header and footer into the row's two text views. Callers push new lists through
 * updateValues, which swaps the whole list and redraws every row, while an empty list is ignored
 * so the previous steps stay on screen.
 */
package com.zenvania.droid.plus.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.ItemIntroAppointmentBinding
import com.zenvania.droid.plus.view.home.viewmodel.IntroStep

class IntroStepsRecyclerAdapter : RecyclerView.Adapter<IntroStepsRecyclerAdapter.StepsViewHolder>() {

    var data = listOf<IntroStep>()

    inner class StepsViewHolder(binding: ItemIntroAppointmentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val header: TextView = binding.textViewHeader
        val footer: TextView = binding.textViewFooter
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsViewHolder {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to its
        // parent.
        val binding = ItemIntroAppointmentBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_intro_appointment, parent, false))
        return StepsViewHolder(binding)
    }

    /**
     * An empty list cannot clear the rows. A non-empty list forces a full rebind because no diff
     * is computed.
     */
    fun updateValues(values: List<IntroStep>) {
        if (values.isNotEmpty()) {
            this.data = values
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: StepsViewHolder, position: Int) {
        val introStep = data[position]
        holder.header.text = introStep.header
        holder.footer.text = introStep.footer
    }
}
