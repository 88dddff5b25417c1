/*
 * On invoke, reads the detailed audit preview held in state at that moment and passes it to the
 * callback; a null value skips the call.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.runtime.State

import com.priridex.provider.profile.data.model.ProviderRelations

class ViewDetailClickAction(
    private val auditDetail: State<ProviderRelations.Relation.Establishment.DetailedAuditPreview?>,
    private val onViewDetailClick: (ProviderRelations.Relation.Establishment.DetailedAuditPreview) -> Unit
) : () -> Unit {
    override fun invoke() {
        auditDetail.value?.let { onViewDetailClick(it) }
    }
}
