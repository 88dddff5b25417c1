/*
 * Gson model of services grouped by category, each with a name and a minimum price kept as a
 * String; the nested classes are non-static inner classes, so creating one in Java code needs an
 * enclosing instance.
 */
package com.priridex.fabric.entity.wellness;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceData {
    @SerializedName("services_count")
    public int services_count = 0;

    @SerializedName("services")
    public ArrayList<CategoryServices> services = new ArrayList<>();

    public class CategoryServices {
        @SerializedName("category")
        public String category = "";

        @SerializedName("services")
        public ArrayList<Service> services = new ArrayList<>();

        public class Service {
            @SerializedName("name")
            public String name = "";

            @SerializedName("price_min")
            public String price_min = "";
        }
    }
}
