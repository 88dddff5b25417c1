/*
 * Gson model of an upgrade check reply: a status flag and a change-log text.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

public class PharmaUpgrade {

    @SerializedName(value = "status")
    public boolean status;

    @SerializedName(value = "change_log")
    public String changeLog;

}
