/*
 * Bottom-sheet content for an excellence-rating card: reads the heading and bottom data from the
 * card's press action and passes them to ClinicExcellenceRatingDetailNew, whose dismiss hides the
 * sheet.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingDetailNew

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExcellenceRatingSheet(
    private val index: Int,
    private val card: Card,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) {

    @Composable
    fun invoke(onClick: () -> Unit) {
        // Card must be Card.ExcellenceRating or this cast throws; a null anywhere along the cta
        // chain makes heading or bottom data null.
        val cta = (card as Card.ExcellenceRating).cta
        val excellenceHeading = cta?.interactions?.onPress?.action?.data?.excellenceHeading
        val excellenceBottomData = cta?.interactions?.onPress?.action?.data?.excellenceBottomData

        ClinicExcellenceRatingDetailNew(
            modifier = Modifier,
            index = index,
            dismiss = {
                scope.launch {
                    modalBottomSheetState.hide()
                }
            },
            heading = excellenceHeading,
            excellenceBottomData = excellenceBottomData
        )
    }
}
