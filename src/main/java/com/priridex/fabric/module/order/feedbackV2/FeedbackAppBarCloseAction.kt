/*
 * Closes the screen by finishing the activity that hosts the given fragment, which requireActivity
 * expects to be attached.
 */
package com.priridex.fabric.module.order.feedbackV2

import kotlin.Unit

internal class FeedbackAppBarCloseAction(
    private val fragment: FeedbackFragment,
) : Function0<Unit> {
    override fun invoke() { fragment.requireActivity().finish() }
}
