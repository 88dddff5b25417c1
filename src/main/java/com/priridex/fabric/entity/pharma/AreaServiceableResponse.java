/*
 * Gson target for the server's reply on whether a location is serviceable, carrying a flag, a
 * message, the matching city, a multiple-city flag and a non-serviceability reason.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

public class AreaServiceableResponse {

    @SerializedName("message")
    public String errorMessage;

    @SerializedName("serviceable")
    public boolean isServiceable;

    @SerializedName("multiple_city")
    public boolean isInMultipleCities;

    @SerializedName("city")
    public Cities.City city;

    @SerializedName("non_serviceability_reason")
    public String nonServiceabilityReason;
}
