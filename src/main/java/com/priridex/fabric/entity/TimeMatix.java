/*
 * Holds a list of time estimates read from JSON through Gson field names, each with a display
 * name, an estimate string and a product id.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeMatix implements Serializable{
    @SerializedName("times")
    public  ArrayList<UberTime> times = new ArrayList<>();

    /**
     * This is an inner, non-static class, so each UberTime instance is tied to an enclosing
     * TimeMatix.
     */
    public class UberTime implements Serializable{
        @SerializedName("localized_display_name")
        public String localized_display_name ="";

        @SerializedName("estimate")
        public String estimate = "";

        @SerializedName("display_name")
        public String display_name = "";

        @SerializedName("product_id")
        public String product_id = "";


    }
}
