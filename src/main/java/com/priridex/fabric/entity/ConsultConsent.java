package com.priridex.fabric.entity;

import com.google.gson.a.c;

/**
 * Consent flag sent or received as a single boolean.
 */
public class ConsultConsent {

    /**
     * Stays false when the field is missing from parsed input.
     */
    @c(a = "consent")
    public boolean consent = false; //default value
}
