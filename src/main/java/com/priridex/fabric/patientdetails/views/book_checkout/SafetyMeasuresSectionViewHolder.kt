/*
 * Provides the RecyclerView row for a safety-measures section. get inflates the binding without
 * attaching it to the parent, as RecyclerView needs. bind sets the header and passes the section's
 * texts to a nested vertical list.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.SafetyMeasuresSectionBinding
import com.priridex.fabric.patientdetails.models.SafetyMeasuresSection

class SafetyMeasuresSectionViewHolder(val binding: SafetyMeasuresSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun get(parent: ViewGroup): SafetyMeasuresSectionViewHolder {
            return SafetyMeasuresSectionViewHolder(
                SafetyMeasuresSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Each holder keeps one adapter and reuses it across binds, so a recycled holder refreshes its
     * nested list through update instead of creating a new adapter.
     */
    private val adapter = SafetyMeasureAdapter()

    fun bind(data: SafetyMeasuresSection) {
        binding.title.text = data.header

        binding.rvMeasures.layoutManager = LinearLayoutManager(binding.context)
        binding.rvMeasures.adapter = adapter
        adapter.update(data.texts)
    }
}
