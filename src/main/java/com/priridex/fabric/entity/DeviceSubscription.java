/*
 * Gson model of one device's push subscription, holding token, device, OS and app details plus
 * audit fields, with defaults of empty strings, zero or false.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceSubscription  {

    @SerializedName("id")
    public Integer id = 0;
    @SerializedName("push_token")
    public String push_token = "";
    @SerializedName("model_number")
    public String model_number = "";
    @SerializedName("os_name")
    public String os_name = "";
    @SerializedName("os_version")
    public String os_version = "";
    @SerializedName("app_name")
    public String app_name = "";
    @SerializedName("app_version")
    public String app_version = "";
    @SerializedName("auth_token")
    public String auth_token = "";
    @SerializedName("created_at")
    public String created_at = "";
    @SerializedName("modified_at")
    public String modified_at = "";
    @SerializedName("soft_deleted")
    public Boolean soft_deleted = false;
    /**
     * These two fields have no SerializedName, so Gson matches them by field name under its naming
     * policy.
     */
    public String created_by_user_id = "";
    public String modified_by_user_id = "";


}
