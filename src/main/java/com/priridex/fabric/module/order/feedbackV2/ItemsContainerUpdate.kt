/*
 * Holds the text and show-click callback of a FeedbackFragment.ItemsContainer call and repeats
 * that call with a given composer, ignoring flags and setting the stored changed value's lowest
 * bit.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

internal class ItemsContainerUpdate(
    private val fragment: FeedbackFragment,
    private val text: String,
    private val onShowClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) = fragment.ItemsContainer(text, onShowClick, composer, updateChangedFlags(changed or 1))
}
