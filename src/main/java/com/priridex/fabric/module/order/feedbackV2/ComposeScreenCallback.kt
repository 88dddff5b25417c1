/*
 * Composable function object that renders the fragment's ScreenContent each time it is invoked.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composable

class ComposeScreenCallback(
    private val fragment: FeedbackFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ScreenContent()
    }
}
