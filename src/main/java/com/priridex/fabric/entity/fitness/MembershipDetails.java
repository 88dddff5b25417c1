/*
 * Maps a fitness membership listing from JSON through Gson, without Parcel support: a count and a
 * list of segments, each segment listing programmes with a min and max price string, and each
 * programme listing its validity and price options.
 */
package com.priridex.fabric.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MembershipDetails {

    /**
     * Has no initializer, so it stays 0 when the key is missing; it is not tied to the size of
     * fitness_memberships.
     */
    @SerializedName("fitness_memberships_count")
    public int fitness_memberships_count;

    @SerializedName("fitness_memberships")
    public ArrayList<MembershipSegment> fitness_memberships = new ArrayList<>();

    public static class MembershipSegment {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name = "";

        @SerializedName("memberships")
        public ArrayList<MembershipProgramme> memberships = new ArrayList<>();
    }

    public static class MembershipProgramme {

        @SerializedName("name")
        public String name = "";

        @SerializedName("min_price")
        public String min_price = "";

        @SerializedName("max_price")
        public String max_price = "";

        @SerializedName("memberships")
        public ArrayList<MembershipType> memberships = new ArrayList<>();

    }

    public static class MembershipType {

        @SerializedName("validity")
        public String validity = "";

        @SerializedName("price")
        public String price = "";

    }

}
