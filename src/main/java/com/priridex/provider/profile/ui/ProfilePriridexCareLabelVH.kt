/*
 * Wraps one bullet-point row and fills its text from a context banner item. create inflates the
 * row layout with the parent's context without attaching it, because RecyclerView attaches the row
 * itself.
 */
package com.priridex.provider.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.databinding.ItemPriridexCarePointBinding

class ProfilePriridexCareLabelVH(val binding: ItemPriridexCarePointBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, size: Int): ProfilePriridexCareLabelVH {
            val binding = ItemPriridexCarePointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfilePriridexCareLabelVH(binding)
        }
    }

    /**
     * Only the text is set, so a recycled row fully takes on the new item.
     */
    fun bind(contextBannerListItem: ProviderRelations.Relation.ContextBannerListItem) {
        binding.bulletPoint.text = contextBannerListItem.text
    }
}
