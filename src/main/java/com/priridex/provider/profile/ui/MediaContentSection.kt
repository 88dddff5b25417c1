/*
 * Shows the media-content card's videos and records one profile-view event for it; when the video
 * list is empty, nothing renders and nothing is tracked.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.video.components.TreatmentsOfferedCardNew

@Composable
fun MediaContentSection(card: Card, activity: ProviderProfileActivityV2) {
    if ((card as Card.MediaContent).videosList.isNotEmpty()) {
        TreatmentsOfferedCardNew(modifier = Modifier,
            card.videosList,
            card,
            card.videosList.size,
            onClick = ProcedureVideoClick(activity, card))

        // Keyed on card.component, so the effect starts again only when the component changes, and
        // the view-model flag still stops the event from repeating.
        LaunchedEffect(card.component) {
            if (activity.providerProfileViewModel.hasMediaContentViewed.value == false) {
                activity.trackProfileViewed(component = card.component)
                activity.providerProfileViewModel.hasMediaContentViewed.value = true
            }
        }
    }
}
