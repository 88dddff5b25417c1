/*
 * Reads the view model's specialization LiveData as Compose state inside a composition. It yields
 * null until that LiveData holds a value.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

class SpecializationSnippet(private val activity: ProviderProfileActivityV1) {
    @Composable
    fun invoke(): DetailsSnippetObject? {
        return activity.providerProfileViewModel.specialization.observeAsState().value
    }
}
