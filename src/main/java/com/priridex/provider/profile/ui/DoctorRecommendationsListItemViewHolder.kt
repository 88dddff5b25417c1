/*
 * Binds one doctor recommendation item from the provider profile into a data-binding row; the
 * secondary constructor inflates the layout for a parent, and bind pushes the item into the
 * binding.
 */
package com.priridex.provider.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.databinding.ItemDoctorRecommendationsListItemBinding

/**
 * Viewholder of the doctor recommendations list item on the profile page
 */
@StabilityInferred(parameters = 0)
class DoctorRecommendationsListItemViewHolder(private val binding: ItemDoctorRecommendationsListItemBinding) :
    GenericViewHolder<ProviderProfile.DoctorRecommendationsItemData>(binding.root) {

    /**
     * Bind View Holder Data Layout
     *
     * @param doctorRecommendationsItemData View Data
     */
    override fun bind(doctorRecommendationsItemData: ProviderProfile.DoctorRecommendationsItemData?) {
        // A null item leaves the row showing whatever it last bound.
        doctorRecommendationsItemData?.let {
            binding.data = it
            // Applies the binding now instead of on the next frame, so the row measures with the
            // new data.
            binding.executePendingBindings()
        }
    }

    constructor(parent: ViewGroup) : this(
        ItemDoctorRecommendationsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
