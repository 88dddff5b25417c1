/*
 * Gson model for snoozing an automated reorder; the constructor fills the order and device fields
 * and leaves result null for the reply to populate.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public final class AutomatedReorderSnooze {

    @SerializedName("order_uuid")
    public String orderUuid;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("device_reg_id")
    public String gcmRegId;

    @SerializedName("result")
    public String result;

    public AutomatedReorderSnooze(String orderUuid, String gcmRegId, String deviceType){
        this.orderUuid = orderUuid;
        this.gcmRegId = gcmRegId;
        this.deviceType = deviceType;
    }
}
