/*
 * Handles a tap on an establishment's detailed audit preview. It logs a "View Details"
 * interaction, then opens a bottom sheet with that preview's excellence rating detail. Each
 * instance is used as a plain function value.
 */
package com.priridex.provider.profile.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingDetail
import com.priridex.provider.profile.ui.composables.showAsBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditDetailHandler(
    private val activity: ProviderProfileActivityV1,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : (ProviderRelations.Relation.Establishment.DetailedAuditPreview) -> Unit {
    override fun invoke(auditDetail: ProviderRelations.Relation.Establishment.DetailedAuditPreview) {
        activity.trackExcellenceScoreInteraction("View Details", null)
        activity.showAsBottomSheet(sheetState) {
            // The preview passed in is shown as is. Dismissing the sheet launches hide on the
            // given scope, because hide suspends.
            ClinicExcellenceRatingDetail(
                modifier = Modifier,
                auditPreview = auditDetail,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }
    }
}
