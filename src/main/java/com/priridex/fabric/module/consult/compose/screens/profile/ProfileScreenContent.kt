/*
 * Draws the profile body as a lazy column of sections. It is shaped as a composable that takes
 * PaddingValues, so it can fill a padded content slot such as Scaffold's. The section state, sheet
 * opener, view model and click handler pass unchanged to SectionsListContent, which builds one
 * slot per section through SectionItemContent.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem

internal class ProfileScreenContent(private val modifier: Modifier,
                                   private val bodyDelegate: State<List<SectionsItem>>,
                                   private val openSheet: () -> Unit,
                                   private val viewModel: ConsultProfileViewModel,
                                   private val onClick: (ActionType?) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        // The incoming padding comes before fillMaxSize, so the column stays inside the slot's
        // insets. The same modifier is reused by the LazyColumn and by every section, so anything
        // already in it applies at each level.
        Box(
            modifier = modifier.padding(values).fillMaxSize()
        ) {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = SectionsListContent(bodyDelegate, modifier, openSheet, viewModel, onClick)
            )
        }
    }

}
