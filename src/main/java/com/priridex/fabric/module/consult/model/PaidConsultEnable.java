/*
 * Gson model pairing a feature name with whether that feature is enabled.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class PaidConsultEnable {
    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("feature")
    public String feature;

}
