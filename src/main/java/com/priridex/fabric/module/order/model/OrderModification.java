/*
 * Holds a message with a call to action, its button text and a URL, filled by Gson from the named
 * keys.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class OrderModification {
    @SerializedName("message")
    public String message;

    @SerializedName("cta")
    public String cta;

    @SerializedName("url")
    public String url;

    @SerializedName("cta_text")
    public String ctaText;

    public OrderModification() {
    }
}
