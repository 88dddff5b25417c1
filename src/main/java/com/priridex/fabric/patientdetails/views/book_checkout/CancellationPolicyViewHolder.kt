/*
 * Shows one cancellation policy section: a title above a nested list of its disclaimers. Each
 * holder keeps a single CancellationPolicyAdapter for its whole life. When the holder is rebound
 * to another section, that adapter is reused and its items are replaced through update, rather
 * than a new adapter being made.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.CancellationPolicySectionBinding
import com.priridex.fabric.patientdetails.models.CancellationPolicySection

class CancellationPolicyViewHolder(val binding: CancellationPolicySectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter = CancellationPolicyAdapter()

    fun bind(data: CancellationPolicySection) {
        binding.policyTitle.text = data.title
        binding.policyRecyclerView.layoutManager =
            LinearLayoutManager(binding.context)
        binding.policyRecyclerView.adapter = adapter
        // An empty disclaimers list leaves the inner list with no rows, while the title is still
        // shown.
        adapter.update(data.disclaimers)
    }

    companion object {
        fun get(parent: ViewGroup): CancellationPolicyViewHolder {
            val binding = CancellationPolicySectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CancellationPolicyViewHolder(binding)
        }
    }
}
