/*
 * Sealed UI event type; ItemClick wraps the FeedbackTags.FeedbackTag that was clicked.
 */
package com.priridex.fabric.module.order.feedbackV2

import com.priridex.fabric.module.order.model.FeedbackTags

sealed class UiEvent {
    data class ItemClick(val item: FeedbackTags.FeedbackTag) : UiEvent()
}
