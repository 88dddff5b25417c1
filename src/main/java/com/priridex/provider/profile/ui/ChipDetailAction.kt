package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState

import com.priridex.profile.feedback.data.model.ContextChip

internal class ChipDetailAction(
    private val activity: ProviderProfileActivityV2,
    private val chipState: MutableState<ContextChip?>
) : () -> Unit {
    /**
     * chipState stays null until a chip is selected, and null is passed as is.
     */
    override fun invoke() {
        // Only the chip is passed; the other parameters keep their defaults
        activity.openPatientStoriesForChip(chip = chipState.value)
    }
}
