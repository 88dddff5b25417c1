package com.priridex.fabric.entity.consult;

import com.google.gson.a.c;

/**
 * An unset enabled is false and an unset feature is null.
 */
public class PaidConsultEnable {
    @c(a = "feature")
    public String feature;
    @c(a = "enabled")
    public boolean enabled;

    public PaidConsultEnable() {

    }
}
