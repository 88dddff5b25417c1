/*
 * Gson-mapped on/off flag for a named feature; a missing "enabled" key leaves it false.
 */
package com.priridex.fabric.entity.consult;

import com.google.gson.annotations.SerializedName;

public class PaidConsultEnable {
    @SerializedName("feature")
    public String feature;
    @SerializedName("enabled")
    public boolean enabled;

    public PaidConsultEnable() {

    }
}
