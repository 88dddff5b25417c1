/*
 * Binds the safe-visit card: an optional icon loaded by Glide from iconText, a header title and a
 * nested vertical list of safety measures. Each holder owns one BpsSafetyMeasuresItemAdapter for
 * its whole lifetime. Whenever safetyMeasures is non-null, bind reattaches that adapter and
 * replaces its items.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.invisible
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4SafeVisitBinding
import com.priridex.fabric.patientdetails.models.SafeVisit

class BpsSafetyVisitViewHolder(val binding: BpsV4SafeVisitBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so rebinding reuses the same adapter instead of building a new one.
     */
    private val measuresAdapter = BpsSafetyMeasuresItemAdapter()

    fun bind(data: SafeVisit) {
        if (data.iconText.isNotNullAndEmpty()) {
            Glide.with(binding.context)
                .load(data.iconText)
                .into(binding.iconSafe)
            binding.iconSafe.visible()
        } else {
            // Hides the icon but keeps its space in the layout, unlike the gone() used in the
            // terms card.
            binding.iconSafe.invisible()
        }
        binding.title.text = data.headerText
        // A null safetyMeasures leaves the nested list as it was, keeping whatever items it last
        // held.
        data.safetyMeasures?.let { safetyMeasures ->
            binding.rvMeasures.layoutManager = LinearLayoutManager(binding.context)
            binding.rvMeasures.adapter = measuresAdapter
            measuresAdapter.update(safetyMeasures)
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsSafetyVisitViewHolder {
            return BpsSafetyVisitViewHolder(
                BpsV4SafeVisitBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
