/*
 * Replays FeedbackFragment.FeedbackAppBar with a supplied composer; the flags argument is ignored
 * and the stored changed value is passed with its lowest bit set.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

internal class FeedbackAppBarUpdate(
    private val fragment: FeedbackFragment,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) = fragment.FeedbackAppBar(composer, updateChangedFlags(changed or 1))
}
