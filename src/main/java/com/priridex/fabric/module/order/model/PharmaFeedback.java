/*
 * Request body for order feedback: the constructor wraps the order uuid in an otherwise empty
 * Order and stores the rating, text and tag ids. feedbackAction stays null unless assigned, and
 * Gson omits null fields by default.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public final class PharmaFeedback {

    @SerializedName("feedback_act")
    public String feedbackAction;

    @SerializedName("order")
    public Orders.Order order;

    @SerializedName("rating")
    public float rating;

    @SerializedName("feedback_text")
    public String feedback;

    @SerializedName("feedback_tags")
    public int[] feedbackTags;

    public PharmaFeedback(final String orderId, final float rating, final String feedback, final int[] feedbackTags) {
        this.order = new Orders.Order();
        this.order.setOrderUuid(orderId);
        this.rating = rating;
        this.feedback = feedback;
        this.feedbackTags = feedbackTags;
    }
}
