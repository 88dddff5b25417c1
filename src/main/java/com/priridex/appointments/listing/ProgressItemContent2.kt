/*
 * Shows a loading indicator as a list item. fillParentMaxWidth spans the lazy list's width, and
 * the height is left to the indicator and the modifier passed in.
 */
package com.priridex.appointments.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.sdui.compose.components.ProgressIndicator

internal class ProgressItemContent2(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.run {
            ProgressIndicator(
                modifier = modifier.fillParentMaxWidth()
            )
        }
    }
}
