/*
 * Click callback bound to one relation that sends its name, not its label.
 */
package com.priridex.abdm.ui.home.components

import com.priridex.abdm.utils.Relations

internal class RelationSelectAction(
    private val onRelationSelect: (String) -> Unit,
    private val relation: Relations,
) : () -> Unit {
    override fun invoke() = onRelationSelect(relation.name)
}
