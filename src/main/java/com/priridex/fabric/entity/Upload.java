/*
 * Gson-mapped status and description pair, made Serializable so it can be passed whole. Both
 * strings start empty.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Upload implements Serializable {

    @SerializedName("status") public String status = "";

    @SerializedName("description") public String description = "";
}
