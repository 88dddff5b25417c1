/*
 * Gson model of a profile-token response carrying status, message fields and the token; otp_login
 * starts as an empty string, the others as null.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateProfileToken implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("otp_login")
    public String otp_login="";
    @SerializedName("description")
    public String description;
    @SerializedName("msg_code")
    public String msg_code;
    @SerializedName("profile_token")
    public String profile_token;
}
