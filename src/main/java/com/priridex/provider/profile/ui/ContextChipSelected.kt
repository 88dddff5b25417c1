/*
 * Selecting a context chip stores it in the shared chip state, tracks it as a filter choice, and
 * then asks the activity to rebuild the chips from the current review contexts with that chip
 * selected.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.priridex.profile.feedback.data.model.ContextChip

internal class ContextChipSelected(
    private val activity: ProviderProfileActivityV2,
    private val chipState: MutableState<ContextChip?>,
    private val reviewContextState: State<List<ContextChip>?>
) : (ContextChip) -> Unit {
    override fun invoke(chip: ContextChip) {
        chipState.value = chip
        activity.trackPatientStoriesFilter(chip)
        activity.updateContextChips(
            selectedChip = chip,
            chips = reviewContextState.value,
            showAllFiltersActivity = activity
        )
    }
}
