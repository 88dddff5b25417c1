/*
 * Shows a loading indicator as a lazy list item that spans the parent list's width, leaving its
 * height to the indicator, tagged for UI tests.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.components.ProgressIndicator

@Composable
fun LazyItemScope.ProgressIndicatorFullWidthItem(modifier: Modifier) {
    ProgressIndicator(
        modifier = modifier.fillParentMaxWidth().testId("progress_indicator"),
    )
}
