/*
 * Passes the current review contexts, which may be null, to the provider profile view model as its
 * current filter chips.
 */
package com.priridex.provider.profile.ui

import com.priridex.profile.feedback.data.model.ContextChip
import androidx.compose.runtime.State

internal fun setCurrentFilterChips(
    activity: ProviderProfileActivityV2,
    reviewContext: State<List<ContextChip>?>
) {
    activity.providerProfileViewModel.setCurrentFilterChips(
        reviewContext.value
    )
}
