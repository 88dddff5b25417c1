/*
 * Gson model for the reply to a voice call post, carrying a message and an error string, both
 * empty by default.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class VoiceCallPostResponse {
    @SerializedName("message")
    public String message = "";

    @SerializedName("error")
    public String error = "";
}
