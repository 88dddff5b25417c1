/*
 * Request body for submitting order feedback, written by Gson under the snake_case names given.
 * The constructor wraps the order UUID in a new Orders.Order, stores the rating and the chosen tag
 * ids, and starts the text as empty. Every field stays mutable after construction.
 */
package com.priridex.fabric.module.order.feedbackV2.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.order.model.Orders

class PostFeedback (orderUuid: String?, rating: Float, selectedFeedbackTagsIds: Array<Int>){
    @SerializedName("order")
    var order: Orders.Order

    @SerializedName("feedback_type")
    var feedbackType: FeedbackType? = null

    @SerializedName("rating")
    var rating: Float

    @SerializedName("feedback_tags")
    var feedbackTags: Array<Int>

    @SerializedName("feedback_text")
    var feedback: String

    init {
        this.order = Orders.Order()
        order.setOrderUuid(orderUuid)
        this.feedback = ""
        this.rating = rating
        this.feedbackTags = selectedFeedbackTagsIds
    }

    enum class FeedbackType {
        @SerializedName("POSITIVE")
        POSITIVE,
        @SerializedName("NEGATIVE")
        NEGATIVE
    }

    /**
     * Compares order, rating, text and tags. Tags are compared element by element, so two distinct
     * arrays holding the same ids match, and feedbackType takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostFeedback

        if (order != other.order) return false
        if (rating != other.rating) return false
        if (feedback != other.feedback) return false
        if (!feedbackTags.contentEquals(other.feedbackTags)) return false

        return true
    }

    /**
     * Hashes the same four fields that equals checks, with tags hashed by content, so equal
     * objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + feedbackTags.contentHashCode()

        return result
    }
}
