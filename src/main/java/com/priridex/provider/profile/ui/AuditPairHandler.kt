/*
 * Handles an audit entry chosen as an index and a label. In one coroutine it runs two async
 * children and waits for both: one logs the label as an excellence score interaction, and the
 * other opens a bottom sheet.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingDetail
import com.priridex.provider.profile.ui.composables.showAsBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AuditPairHandler(
    private val scope: CoroutineScope,
    private val activity: ProviderProfileActivityV1,
    private val sheetState: ModalBottomSheetState
) : (Pair<Int, String>) -> Unit {
    override fun invoke(selectedAuditPair: Pair<Int, String>) {
        scope.launch {
            awaitAll(
                async {
                    activity.trackExcellenceScoreInteraction(selectedAuditPair.second, null)
                },
                async {
                    activity.showAsBottomSheet(sheetState) {
                        // The content observes the view model's audit preview detail. It draws
                        // nothing while that is null and recomposes when the value changes. The
                        // pair's first element becomes the selected index.
                        activity.providerProfileViewModel.auditPreviewDetail.observeAsState().value?.let {
                            ClinicExcellenceRatingDetail(
                                modifier = Modifier,
                                selectedIndex = selectedAuditPair.first,
                                onDismiss = { scope.launch { sheetState.hide() } },
                                auditPreview = it
                            )
                        }
                    }
                }
            )
        }
    }
}
