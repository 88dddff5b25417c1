/*
 * Gson-mapped response holding a status flag and a change-log string.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class PharmaUpgrade {
    @SerializedName("status")
    public boolean status;

    @SerializedName("change_log")
    public String changeLog;
}
