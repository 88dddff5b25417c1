/*
 * Adapts the fragment's FeedbackAppBar composable into a composable function object usable as a
 * content slot.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composable

internal class AppBarContent(
    private val fragment: FeedbackFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.FeedbackAppBar()
    }
}
