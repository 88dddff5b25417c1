/*
 * Gson model for the reply, which carries a single integer notification_delay.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class AbandonedCartResponseEntity {

    @SerializedName("notification_delay")
    public int notificationDelay;

}
