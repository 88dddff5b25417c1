/*
 * Gson model for a top-search response nested as data, then getTopSearchValues, then a list of
 * results, each pairing a category with matches carrying original and suggested text, type,
 * display name, category and icon URL. data and topSearchValues have no initializer, so either is
 * null when its key is absent and must be checked before walking down to results.
 */
package com.priridex.fabric.search.omnihelpers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopSearch {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("getTopSearchValues")
        public TopSearchValues topSearchValues;
    }

    public static class TopSearchValues {
        @SerializedName("results")
        public ArrayList<Results> results = new ArrayList<>();
    }

    public static class Results {
        @SerializedName("category")
        public String category;

        @SerializedName("matches")
        public ArrayList<Matches> matches = new ArrayList<>();

    }

    public static class Matches {
        @SerializedName("original")
        public String original;

        @SerializedName("suggestion")
        public String suggestion;

        @SerializedName("type")
        public String type;

        @SerializedName("display_name")
        public String displayName;

        @SerializedName("category")
        public String category;

        @SerializedName("icon_url")
        public String iconUrl;

    }

    public static class Extensions {
        @SerializedName("queryRunTime")
        public int queryRunTime;


        @SerializedName("cid")
        public String cid;

    }

}
