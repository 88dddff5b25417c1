/*
 * Builds one EstablishmentTimingViewHolder per call from the parent view and the first element of
 * the timings pair, ignoring the orientation argument.
 */
package com.priridex.provider.profile.ui

import adapters.ViewHolder
import android.view.ViewGroup
import kotlin.Pair

internal class EstablishmentTimingsViewHolderFactory(
    private val clinicTimingsData: Pair<Int, List<Pair<String, String>>>
) :
    (ViewGroup, Int) -> ViewHolder<Pair<String, String>> {
    override fun invoke(parent: ViewGroup, orientation: Int): ViewHolder<Pair<String, String>> {
        return EstablishmentTimingViewHolder(
            parent,
            clinicTimingsData.first
        )
    }
}
