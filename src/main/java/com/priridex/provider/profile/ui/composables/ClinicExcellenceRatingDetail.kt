/*
 * Builds the clinic excellence detail sheet as a column with a header row, a divider, then tabs
 * above one list of every audited entity's sections. The header holds a close button wired to
 * onDismiss and the optional heading. tabToIndex supplies the section start positions, and
 * lazyListTabSync turns them into three values: the selected tab, a select callback and the list
 * state. The tabs read the selected tab and call the callback. The list receives the same list
 * state, so both views work from one shared position. A one-time effect applies the caller's
 * selectedIndex after the first composition.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.tab_sync.lazyListTabSync
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * Kept as one top-level lambda, so IconButton receives the same content instance on every
 * recomposition.
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Close")
}

/**
 * The clinic excellence details sheet: the audit heading, one tab per audited entity and the
 * sections of every entity in one list, kept in step with the tabs. selectedIndex picks the tab
 * shown first.
 */
@Composable
fun ClinicExcellenceRatingDetail(
    modifier: Modifier,
    selectedIndex: Int = 0,
    onDismiss: () -> Unit,
    auditPreview: ProviderRelations.Relation.Establishment.DetailedAuditPreview
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss, content = closeIcon)
            Spacer(modifier = Modifier.width(16.dp))
            // When heading is null the row shows only the close button and the 16 dp spacer.
            auditPreview.heading?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = 18.dp),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.lato_bold))
                )
            }
        }
        Divider()
        val sectionStarts = auditPreview.tabToIndex()
        // With no section starts there is nothing to tab between, so the sheet stops after the
        // divider and lazyListTabSync is never called.
        if (sectionStarts.isEmpty()) return@Column
        val (selectedTabIndex, onTabSelected, lazyState) = lazyListTabSync(sectionStarts)
        // Keyed on Unit, so this runs once when the sheet enters composition; later changes to
        // selectedIndex do not reselect. An index outside the section starts, such as 5 with three
        // sections, is ignored and the default tab stays.
        LaunchedEffect(Unit) {
            if (selectedIndex in sectionStarts.indices) onTabSelected(selectedIndex)
        }
        // Tab labels come from auditPreview.data in order, with a null title shown as an empty
        // string.
        Tabs(
            Modifier,
            selectedTabIndex,
            auditPreview.data.map { it.title.orEmpty() },
            { onTabSelected(it) }
        )
        // Gets the lazyState produced by lazyListTabSync, which ties its scroll position to the
        // tab selection.
        ClinicExcellenceRatingList(Modifier, lazyState, auditPreview)
    }
}
