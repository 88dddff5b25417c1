/*
 * Gson target for a "topLocalities" string list plus the "city" and "city_name" strings. Each
 * field starts empty rather than null, so a missing key leaves a usable default.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopLocalitiesData {

    @SerializedName("topLocalities")
    public ArrayList<String> topLocalities = new ArrayList<>();

    @SerializedName("city_name")
    public String city_name = "";

    @SerializedName("city")
    public String city = "";
}
