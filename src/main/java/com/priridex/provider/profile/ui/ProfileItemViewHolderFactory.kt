/*
 * Creates a ProfileItemViewHolder for each profile section item, ignoring the Int argument.
 */
package com.priridex.provider.profile.ui

import adapters.ViewHolder
import android.view.ViewGroup
import com.priridex.provider.profile.data.model.ProfileSection.Item

internal val ProfileItemViewHolderFactory: (ViewGroup, Int) -> ViewHolder<Item> =
    { parent, _ ->
        ProfileItemViewHolder(parent)
    }
