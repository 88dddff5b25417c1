/*
 * Shows a cancellation policy block: a title and a nested vertical list of policy lines. Each
 * holder owns one BpsCancellationPolicyItemAdapter for its whole life, so rebinding reuses it and
 * only swaps the rows.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.BpsV4CancellationPolicyBinding
import com.priridex.fabric.patientdetails.models.CancellationPolicy

class BpsCancellationPolicyViewHolder(val binding: BpsV4CancellationPolicyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter = BpsCancellationPolicyItemAdapter()

    fun bind(data: CancellationPolicy) {
        binding.policyTitle.text = data.headerText
        // The nested list is wired up only when the items are non-null; each such bind creates a
        // new layout manager, reattaches the same adapter and replaces its rows.
        data.cancellationPolicyItems?.let {
            binding.policyRecyclerView.layoutManager = LinearLayoutManager(binding.context)
            binding.policyRecyclerView.adapter = adapter
            adapter.update(it)
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsCancellationPolicyViewHolder {
            val binding: BpsV4CancellationPolicyBinding = BpsV4CancellationPolicyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsCancellationPolicyViewHolder(binding)
        }
    }
}
