/*
 * Shows provider relations in a RecyclerView, binding each row to a view model that toView builds
 * from the relation, the context and the optional Heimdall config. Taps on a row and on its book,
 * contact and view-clinic buttons go to the matching constructor callbacks, each with that row's
 * Relation. Items only accumulate: addData appends to the list and refreshes it, and nothing here
 * removes entries.
 */
package com.priridex.provider.profile.ui.allrelations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.HeimdallConfig
import com.priridex.provider.profile.data.model.ProviderRelations.Relation
import com.priridex.provider.profile.databinding.ItemForAllRelationsBinding
import com.priridex.provider.profile.ui.toView

class AllRelationsAdapter(val context: Context,
                          private val onRelationSelected: (relation: Relation) -> Unit,
                          private val onBookButtonClick: (relation: Relation) -> Unit,
                          private val onCallButtonClick: (relation: Relation) -> Unit,
                          internal val onViewClinicClick: (relation: Relation) -> Unit,
                          private val heimdallConfig: HeimdallConfig?)
    : RecyclerView.Adapter<AllRelationsAdapter.ItemViewHolder>() {

    /**
     * Backing list that grows only through addData, so calling it again with the same relations
     * adds duplicates instead of replacing them.
     */
    private val relations = ArrayList<Relation>()

    fun addData(data: List<Relation>?) {
        // Null or empty input is ignored, and no refresh is triggered.
        if (data.isNullOrEmpty()) return
        relations.addAll(data)
        // A full refresh instead of a range insert, so every visible row rebinds after each
        // append.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = relations.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val relation = relations[position]
        binding.relationData = relation.toView(context, heimdallConfig)
        // Listeners are set again on every bind, so a recycled holder always reports the relation
        // now at its position, not the one it showed before.
        binding.root.setOnClickListener {
            onRelationSelected(relation)
        }

        binding.buttonBookAppointment.setOnClickListener {
            onBookButtonClick(relation)
        }
        binding.buttonContactClinic.setOnClickListener {
            onCallButtonClick(relation)
        }
        binding.buttonViewClinicProfile.setOnClickListener {
            onViewClinicClick(relation)
        }

        // Applies the new binding variable at once, so the row shows current data before
        // RecyclerView measures it.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding: ItemForAllRelationsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_for_all_relations,
                parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: ItemForAllRelationsBinding)
        : RecyclerView.ViewHolder(binding.root)
}
