/*
 * Captures the arguments of a FeedbackFragment.BottomSheetContent call and replays that call with
 * a supplied composer.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.priridex.fabric.module.order.feedbackV2.model.OrderItem
import kotlin.Unit

internal class BottomSheetContentUpdate(
    private val fragment: FeedbackFragment,
    private val items: List<OrderItem>,
    private val onClose: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The flags argument is unused; the stored changed value gets its lowest bit set, so 4 becomes
     * 5, before going through updateChangedFlags.
     */
    override fun invoke(composer: Composer?, flags: Int) = fragment.BottomSheetContent(items, onClose, composer, updateChangedFlags(changed or 1))
}
