/*
 * Builds the JSON body for rating an order; the constructor wraps the id in a new Orders.Order.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

public class PharmaFeedback {

    @SerializedName(value = "order")
    public Orders.Order order;

    @SerializedName(value = "feedback_text")
    public String feedback;

    /**
     * The constructor leaves this null, and Gson omits null fields by default, so feedback_act is
     * sent only when set.
     */
    @SerializedName(value = "feedback_act")
    public String feedbackAction;

    @SerializedName(value = "rating")
    public float rating;

    public PharmaFeedback(int id, float rating, String reason) {
        order = new Orders.Order();
        order.setOrderId(id);
        this.rating = rating;
        this.feedback = reason;
    }

}
