/*
 * Handles the View Details action by first recording a "View Details" interaction with no value,
 * then opening the excellence rating detail as a bottom sheet with no index argument.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingDetailNew
import com.priridex.provider.profile.ui.composables.showAsBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewDetailsAction(
    private val activity: ProviderProfileActivityV2,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val card: Card,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // This is an ordinary call, so tracking completes before the sheet is requested.
        activity.trackExcellenceScoreInteraction("View Details", null)
        activity.showAsBottomSheet(modalBottomSheetState) {
            // index is omitted, so the composable's default applies. card must again be a
            // Card.ExcellenceRating or the cast throws. hide() suspends, so dismiss launches it in
            // scope.
            ClinicExcellenceRatingDetailNew(Modifier,
                dismiss = { scope.launch { modalBottomSheetState.hide() } },
                heading = (card as Card.ExcellenceRating).cta?.interactions?.onPress?.action?.data?.excellenceHeading,
                excellenceBottomData = card.cta?.interactions?.onPress?.action?.data?.excellenceBottomData)
        }
    }

}
