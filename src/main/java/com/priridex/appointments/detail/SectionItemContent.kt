/*
 * Renders one section item as a TitleSubtitle inside a box with 16dp start, top and end padding
 * and no bottom padding, passing the press and view callbacks through unchanged.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priridex.sdui.compose.components.TitleSubtitle
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

// The padded modifier goes to the box only; the section itself gets the caller's modifier.
@Composable
fun SectionItemContent(
    modifier: Modifier,
    item: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit,
) {
    // The caller's modifier reaches both the box and TitleSubtitle, so any size or padding in it
    // applies at both levels.
    Box(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        content = {
            TitleSubtitle(modifier = modifier, item, onPress, onView)
        },
    )
}
