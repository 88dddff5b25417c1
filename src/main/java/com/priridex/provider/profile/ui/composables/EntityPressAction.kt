/*
 * Fixes an index and entity to a press callback, passing the index and the entity's text.
 */
package com.priridex.provider.profile.ui.composables

import com.priridex.provider.profile.data.model.Entity

class EntityPressAction(
    private val onPress: (Int, String) -> Unit,
    private val index: Int,
    private val entity: Entity
) : () -> Unit {
    override fun invoke() {
        onPress(index, entity.text)
    }
}
