/*
 * Because of the implicit no-arg constructor, text fields absent from the JSON stay empty strings
 * and lockTime stays 0.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class LockResponseModel {

    @SerializedName("delivery_time")
    public String deliveryTime = "";

    @SerializedName("delivery_time_text")
    public String deliveryTimeText = "";

    @SerializedName("additional_info")
    public String additionalInfo = "";

    @SerializedName("lock_time")
    public int lockTime;
}
