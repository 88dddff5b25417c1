/*
 * Registers the profile sections with a LazyColumn. When its content lambda runs, it reads the
 * current section list from state and adds one slot for each entry.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem

// Adds one lazy item per profile section, if the sections are loaded.
internal class SectionsListContent(
    private val bodyDelegate: State<List<SectionsItem>>,
    private val modifier: Modifier,
    private val openSheet: () -> Unit,
    private val viewModel: ConsultProfileViewModel,
    private val onClick: (ActionType?) -> Unit
) : LazyListScope.() -> Unit{
    override fun invoke(scope: LazyListScope) {
        // The list is read here, when the LazyColumn runs this lambda, not when the screen creates
        // this object.
        val items: List<SectionsItem>? = bodyDelegate.value
        if (items != null) {
            // A null key makes Compose key each item by its position, so five sections get keys 0
            // to 4.
            scope.items(
                count = items.size,
                key = null,
                contentType = SectionItemContentType(SectionItemKeyDefault, items),
                itemContent = SectionItemContent(items, modifier, openSheet, viewModel, onClick)
            )
        }
    }
}
