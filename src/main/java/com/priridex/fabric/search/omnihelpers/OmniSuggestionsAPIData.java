/*
 * Gson model for suggestion responses: results.default holds one flat list of matches,
 * results.grouped holds display-named groups of matches, and new_facets is a separate match list.
 * Every field has an initializer, so a key missing from the JSON leaves an empty list or object
 * instead of null.
 */
package com.priridex.fabric.search.omnihelpers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OmniSuggestionsAPIData {

    @SerializedName("results")
    public Results results = new Results();

    @SerializedName("new_facets")
    public ArrayList<OmniSuggestionMatch> newFacets = new ArrayList<>();

    public static class Results {
        @SerializedName("default")
        public Defaults default_results = new Defaults();

        @SerializedName("grouped")
        public ArrayList<Grouped> grouped_results = new ArrayList<>();
    }

    public static class Grouped {
        @SerializedName("display_name")
        public String display_name = "";

        @SerializedName("matches")
        public ArrayList<OmniSuggestionMatch> matches = new ArrayList<>();
    }

    public static class Defaults {
        @SerializedName("matches")
        public ArrayList<OmniSuggestionMatch> matches = new ArrayList<>();
    }

}
