/*
 * Shows a section item as a horizontal list in a box padded by 16 dp, forwarding both callbacks
 * unchanged.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.components.HorizontalList
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

@Composable
internal fun HorizontalSectionItem(
    modifier: Modifier,
    item: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit
) {
    Box(modifier = modifier.padding(16.dp)) {
        // The caller's modifier is reused here, so it applies to the list as well as the box.
        HorizontalList(modifier, item, onPress, onView)
    }
}
