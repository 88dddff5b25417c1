/*
 * Gson holder for a message and a call to action, given as its text, action value and URL; no
 * logic.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

/**
 * Class to represent order modification in model.
 */
public class OrderModification {
    @SerializedName("message")
    public String message;
    @SerializedName("cta_text")
    public String ctaText;
    @SerializedName("cta")
    public String cta;
    @SerializedName("url")
    public String url;
}
