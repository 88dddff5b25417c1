/*
 * Plain Gson target with no initializers or methods, so keys missing from the JSON leave the
 * strings null and the two booleans false.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class FacebookResponse {
    @SerializedName("description")
    public String description;
    @SerializedName("msg_code")
    public String msg_code;
    @SerializedName("mobile_verified")
    public boolean mobile_verified;
    @SerializedName("profile_token")
    public String profile_token;
    @SerializedName("fb_uid_exist")
    public boolean fb_uid_exist;
    @SerializedName("status")
    public String status;
}
