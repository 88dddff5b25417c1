package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the insurance providers a clinic accepts, with the total count across pages.
 */
public class InsuranceData {

    @SerializedName("insurance_count")
    public int insurance_count;

    @SerializedName("insurance_providers")
    public ArrayList<Insurance> insurance_providers = new ArrayList<>();

    public static class Insurance {
        @SerializedName("name")
        public String name;
    }
}
