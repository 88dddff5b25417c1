/*
 * A chosen sorting key is first tracked on the activity and then passed to the profile view model
 * as the new sorting key.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.SortingKey

internal class SortingKeySelected(
    private val activity: ProviderProfileActivityV2
) : (SortingKey) -> Unit {
    override fun invoke(it: SortingKey) {
        activity.trackPatientStoriesSort(it)
        activity.providerProfileViewModel.updateSortingKey(it)
    }
}
