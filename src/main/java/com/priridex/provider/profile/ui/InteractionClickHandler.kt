/*
 * Handles a tap on one indexed excellence-rating interaction: inside the given scope it opens the
 * rating detail as a bottom sheet at that index and records the interaction label, running both at
 * the same time. It then waits for both to finish. It serves as the (Int, String) -> Unit
 * callback.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingDetailNew
import com.priridex.provider.profile.ui.composables.showAsBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class InteractionClickHandler(
    private val scope: CoroutineScope,
    private val activity: ProviderProfileActivityV2,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val card: Card
) : (Int, String) -> Unit {
    /**
     * index goes only to the detail composable, and interaction goes only to tracking, paired with
     * the fixed label "lt title".
     */
    override fun invoke(index: Int, interaction: String) {
        scope.launch {
            // Show the detail sheet and track the interaction concurrently
            val deferredList = listOf(
                async {
                    activity.showAsBottomSheet(modalBottomSheetState) {
                        // card must be a Card.ExcellenceRating or this cast throws
                        // ClassCastException. After the cast card is smart-cast, so the next
                        // argument reads cta directly. Any null along either chain passes null.
                        ClinicExcellenceRatingDetailNew(
                            Modifier,
                            index,
                            { scope.launch { modalBottomSheetState.hide() } },
                            (card as Card.ExcellenceRating).cta?.interactions?.onPress?.action?.data?.excellenceHeading,
                            card.cta?.interactions?.onPress?.action?.data?.excellenceBottomData
                        )
                    }
                },
                async {
                    activity.trackExcellenceScoreInteraction("lt title", interaction)
                }
            )
            // awaitAll suspends until both jobs finish and rethrows a failure from either inside
            // this launched coroutine.
            deferredList.awaitAll()
        }
    }
}
