/*
 * Lists context banner items in a RecyclerView with one bullet-point row per item. setData
 * replaces the whole list and each bound row shows its item's text.
 */
package com.priridex.provider.profile.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.provider.profile.data.model.ProviderRelations

import java.util.ArrayList

class ProfilePriridexCareLabelAdapter :
    RecyclerView.Adapter<ProfilePriridexCareLabelVH>() {
    private val items: ArrayList<ProviderRelations.Relation.ContextBannerListItem> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePriridexCareLabelVH {
        return ProfilePriridexCareLabelVH.create(parent, itemCount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The adapter keeps its own list, so later changes to dataList do not reach the rows; passing
     * an empty list clears every row.
     */
    fun setData(dataList: ArrayList<ProviderRelations.Relation.ContextBannerListItem>) {
        this.items.clear()
        this.items.addAll(dataList)
        // Every row may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfilePriridexCareLabelVH, position: Int) {
        holder.bind(items[position])
    }
}
