/*
 * Handles a tap on a feedback reason tag: sends it to the view model as an ItemClick event and
 * logs an interaction event. For the tag whose id is -1, it also copies that tag's checked state
 * into the orders-checked flag and scrolls the tag list to its end.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.lazy.LazyListState
import com.priridex.fabric.module.order.model.FeedbackTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReasonClickHandler(
    private val fragment: FeedbackFragment,
    private val setOrdersChecked: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val tags: List<FeedbackTags.FeedbackTag>
) : (FeedbackTags.FeedbackTag) -> Unit {
    override fun invoke(item: FeedbackTags.FeedbackTag) {
        fragment.viewModel.uiEvent(UiEvent.ItemClick(item))
        OrderFeedbackEventHelper.sendFeedbackPageInteractedEvent("Reasons selected")

        // Any other tag changes only the view model's state.
        if (item.id == -1) {
            setOrdersChecked(item.isChecked)

            // scroll to the last tag
            scope.launch {
                lazyListState.animateScrollToItem(
                    index = tags.lastIndex,
                    scrollOffset = 30
                )
            }
        }
    }
}
