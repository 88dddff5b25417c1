/*
 * Stores every argument of a FeedbackFragment.ReasonsList call, from the scroll state and custom
 * feedback text to the reason tags and both change callbacks, and replays that call when invoked
 * with a composer.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.priridex.fabric.module.order.model.FeedbackTags
import kotlin.Unit

internal class ReasonsListUpdate(
    private val fragment: FeedbackFragment,
    private val scrollState: LazyListState,
    private val customFeedback: String,
    private val isOthersTagChecked: Boolean,
    private val reasons: List<FeedbackTags.FeedbackTag>,
    private val onChange: Function1<FeedbackTags.FeedbackTag, Unit>,
    private val onCustomFeedbackChange: Function1<String, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Arguments go back in their declared order; flags is unused and changed is passed with bit 0
     * set, so 0 becomes 1.
     */
    override fun invoke(composer: Composer?, flags: Int) = fragment.ReasonsList(
        scrollState, customFeedback, isOthersTagChecked, reasons,
        onChange, onCustomFeedbackChange, composer, updateChangedFlags(changed or 1),
    )
}
