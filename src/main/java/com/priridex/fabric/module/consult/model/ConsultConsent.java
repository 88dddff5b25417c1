/*
 * Carries the single JSON field consent, which stays false until deserialization or code sets it.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class ConsultConsent {

    @SerializedName("consent")
    public boolean consent;

    public ConsultConsent() {
        consent = false;

    }
}
