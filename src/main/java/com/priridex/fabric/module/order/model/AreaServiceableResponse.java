/*
 * Gson model for a location serviceability check, carrying the verdict, a reason and a message,
 * coordinates as strings, and the matched city.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class AreaServiceableResponse{

    @SerializedName("message")
    public String errorMessage;

    @SerializedName("serviceable")
    public boolean isServiceable;

    @SerializedName("non_serviceability_reason")
    public String nonServiceabilityReason;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("city")
    public Cities.City city;

    public AreaServiceableResponse(){
    }

    /**
     * Returns true only when the flag is set and both city and city.area are non-null, so callers
     * can then read city.area directly.
     */
    public final boolean isServiceableAndValid() {
        return isServiceable && city!=null && city.area != null;
    }
}
