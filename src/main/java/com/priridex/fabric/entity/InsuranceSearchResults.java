package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Insurance names matching a typed query, in the suggestion API's shape: results, then the default
 * group, then its matches.
 */
public class InsuranceSearchResults {

    @SerializedName("results")
    public Results results;

    public static class Results {
        @SerializedName("default")
        public DefaultMatches defaultMatches;
    }

    public static class DefaultMatches {
        @SerializedName("matches")
        public ArrayList<Result> matches;
    }

    public static class Result {
        @SerializedName("suggestion")
        public String suggestion;
    }
}
