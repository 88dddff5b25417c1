package com.priridex.fabric.entity.fitness;

import com.google.gson.a.c;

import java.util.ArrayList;

/**
 * This class is not Parcelable. Its three nested classes use the same keys as FitnessProfile's
 * Services, FitnessMembership and Membership, with prices and validity kept as strings.
 */
public class MembershipDetails {

    @c(a = "fitness_memberships_count")
    public int fitness_memberships_count;

    @c(a = "fitness_memberships")
    public ArrayList<MembershipSegment> fitness_memberships = new ArrayList<>();

    public static class MembershipSegment {

        @c(a = "id")
        public int id;

        @c(a = "name")
        public String name = "";

        @c(a = "memberships")
        public ArrayList<MembershipProgramme> memberships = new ArrayList<>();
    }

    public static class MembershipProgramme {

        @c(a = "name")
        public String name = "";

        @c(a = "min_price")
        public String min_price = "";

        @c(a = "max_price")
        public String max_price = "";

        @c(a = "memberships")
        public ArrayList<MembershipType> memberships = new ArrayList<>();

    }

    public static class MembershipType {

        @c(a = "validity")
        public String validity = "";

        @c(a = "price")
        public String price = "";

    }

}
