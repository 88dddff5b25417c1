/*
 * Request or response body carrying a single consent flag that is false unless set.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class ConsultConsent {

    @SerializedName("consent")
    public boolean consent = false; //default value
}
