/*
 * Shows a loading indicator as a lazy list item that fills both the width and the height of the
 * parent list, tagged for UI tests.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.components.ProgressIndicator

@Composable
fun LazyItemScope.ProgressIndicatorFullHeightItem(modifier: Modifier) {
    ProgressIndicator(
        modifier = modifier.fillParentMaxSize().testId("progress_indicator"),
    )
}
