/*
 * Shows the delete control with the current color inside an animated-visibility scope, and its
 * click opens the confirmation dialog only when the shared selection set has entries.
 */
package com.priridex.appointments.listing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class AppointmentsDeleteContent(
    private val modifier: Modifier,
    private val openDialog: MutableState<Boolean>,
    private val appointmentsToDelete: State<Set<String>>,
    private val color: State<Color>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The click lambda is remembered per state object, so it survives recomposition yet reads
        // the selection at click time.
        DeleteLayout(modifier, color.value, remember(openDialog, appointmentsToDelete) {
            {
                // Only ask for confirmation when something is selected
                openDialog.value = appointmentsToDelete.value.isNotEmpty()
            }
        })
    }
}
