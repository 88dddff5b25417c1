/*
 * Renders the clinic photos card as a composable function object, passing taps on an image to a
 * ClinicPhotosClick for the same activity and card.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicPhotos

internal class ClinicPhotosContent(
    private val card: Card,
    private val activity: ProviderProfileActivityV2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClinicPhotos(
            clinicPhotos = card as Card.ClinicPhotos,
            onOpenImage = ClinicPhotosClick(activity, card),
        )
    }
}
