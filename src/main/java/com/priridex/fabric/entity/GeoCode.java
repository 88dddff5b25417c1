/*
 * Gson model of a geocoding response: a status string and a list of results, each with a formatted
 * address and address components that carry a long name and type tags.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GeoCode {

    public static class Result {
        @SerializedName("address_components")
        public ArrayList<Component> address_components = new ArrayList<>();

        public static class Component {
            @SerializedName("long_name")
            public String long_name = "";

            @SerializedName("types")
            public ArrayList<String> types = new ArrayList<>();
        }

        /**
         * Unlike the lists, which start empty, this has no default and stays null when the key is
         * absent.
         */
        @SerializedName("formatted_address")
        public String formattedAddress;
    }

    @SerializedName("results")
    public ArrayList<Result> results = new ArrayList<>();

    @SerializedName("status")
    public String status = "";

}
