/*
 * Gson model of a list of ride price estimates, each with duration, distance, estimate text,
 * product id, a low estimate and a surge multiplier.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DistanceMatrix implements Serializable {

    public class Prices implements Serializable
    {
        @SerializedName("duration")
        public String duration;

        @SerializedName("distance")
        public String distance;

        @SerializedName("estimate")
        public String estimate;

        @SerializedName("product_id")
        public String product_id;

        @SerializedName("low_estimate")
        public float low_estimate;

        @SerializedName("surge_multiplier")
        public float surge_multiplier;

        /**
         * Sets each text value to empty, the low estimate to 0 and the multiplier to 1.
         */
        public Prices()
        {
            duration ="";
            distance ="";
            estimate ="";
            product_id ="";
            low_estimate =0;
            surge_multiplier =1;
        }
    }

    @SerializedName("prices")
    public ArrayList<Prices> prices;

    public DistanceMatrix()
    {
        // The list starts empty rather than null.
        prices = new ArrayList<>();
    }


}
