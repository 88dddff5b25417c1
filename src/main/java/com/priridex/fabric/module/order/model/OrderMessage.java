/*
 * Holds the fields of an order-related message as Gson reads them from JSON: status, text, deep
 * link, rich-notification content and flags for what changed.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class OrderMessage {
    @SerializedName("modified_at")
    public String modifiedAt = "";

    @SerializedName("user_id")
    public String userId = "";

    @SerializedName("status_changed")
    public String orderStatus = "";

    @SerializedName("order_uuid")
    public String orderUuid;

    @SerializedName("purpose")
    public String purpose;

    /**
     * Defaults to 1, like the empty-string defaults on the other initialised fields. These stay
     * whenever the JSON omits the key, since Gson builds the object through the implicit
     * no-argument constructor.
     */
    @SerializedName("upgraded_version")
    public int UpgradedVersion = 1;

    @SerializedName("message_string")
    public String notificationMessage = "";

    @SerializedName("dl")
    public String deeplink;

    @SerializedName("big_message")
    public String bigMessage;

    @SerializedName("big_title")
    public String bigTitle;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("assignee_changed")
    public boolean assigneeChanged;

    @SerializedName("credits_modified")
    public boolean creditsModified;

    @SerializedName("automated_reorder")
    public boolean automatedReorder;

    @SerializedName("order_detail_changed")
    public boolean orderDetailChanged;

    @SerializedName("title")
    public String title;
}
