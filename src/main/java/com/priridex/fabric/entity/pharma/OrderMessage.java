/*
 * Gson target for an order notification payload: ids, status, message texts, image URL, deep link,
 * title and change flags. The id, status, message and time strings start empty, and
 * UpgradedVersion starts at 1, so a payload missing those keys keeps these defaults instead of
 * null.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

public class OrderMessage {
    @SerializedName("id")
    public String orderID = "";

    @SerializedName("user_id")
    public String userID = "";

    @SerializedName("status_changed")
    public String orderStatus = "";

    @SerializedName("message_string")
    public String notificationMessage = "";

    @SerializedName("modified_at")
    public String modifiedAt = "";

    @SerializedName("credits_modified")
    public boolean creditsModified;

    @SerializedName("assignee_changed")
    public boolean assigneeChanged = false;

    @SerializedName("order_detail_changed")
    public boolean orderDetailChanged = false;

    /**
     * No initializer, so each of these stays null when its key is absent.
     */
    @SerializedName("big_title")
    public String bigTitle;

    @SerializedName("big_message")
    public String bigMessage;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("dl")
    public String deeplink;
	
	@SerializedName("title")
    public String title;

    @SerializedName("upgraded_version")
    public int UpgradedVersion = 1;

}
