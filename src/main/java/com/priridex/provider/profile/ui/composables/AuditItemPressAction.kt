/*
 * Wraps a press callback as a no-argument function that reports this item's index paired with its
 * title when invoked.
 */
package com.priridex.provider.profile.ui.composables

import com.priridex.provider.profile.data.model.ProviderRelations

class AuditItemPressAction(
    private val onPress: (Pair<Int, String>) -> Unit,
    private val index: Int,
    private val item: ProviderRelations.Relation.Establishment.AuditItem
) : () -> Unit {
    override fun invoke() {
        onPress(
            Pair(
                index,
                item.title
            )
        )
    }
}
