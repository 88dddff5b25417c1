/*
 * Models the search response that Gson fills from the JSON keys named in @SerializedName, and lets
 * parts of it move between Android components as Parcelables. SearchResult wraps Data, which holds
 * the display config, the provider search result, doctor results, locality suggestions and
 * banners. ProviderSearchResult in turn carries SearchMeta, ads, doctor results, procedure data
 * and filters. Each Parcelable writes its fields in a fixed order and its Parcel constructor reads
 * them back in that same order, so the two sides must change together. Helper methods derive view
 * data: a filter list that is never null, a locality prompt list framed by two local buttons,
 * paging checks and display switches.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.R;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.reach.model.ReachAd;

import java.util.ArrayList;

public class SearchResult implements Parcelable {

    /**
     * May be null, which is why getAvailableFilters checks it before reading deeper.
     */
    @SerializedName("data")
    public Data data;

    @SerializedName("extensions")
    public Extensions extensions;

    /**
     * Kept as a raw JSON array rather than mapped to a type, so callers inspect the elements
     * themselves.
     */
    @SerializedName("errors")
    public JsonArray errors;

    /**
     * Rebuilds from a Parcel written by writeToParcel; readValue reads the type tag that
     * writeValue put first, so data can come back null.
     */
    public SearchResult(Parcel in) {
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild SearchResult objects and arrays from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the runtime type before the object, which lets both null and the
        // nested Parcelable round-trip through readValue.
        dest.writeValue(data);
    }

    /**
     * Returns a new list that is empty when data, the provider result or its filters is null, or
     * when the filters are empty. The elements are the same Filter objects, so changing the
     * returned list leaves data untouched, but changing a Filter does not.
     */
    public ArrayList<Filter> getAvailableFilters() {
        ArrayList<Filter> availableFilters = new ArrayList<>();
        if ((data != null) && (data.getProviderSearchResult != null)
                && (data.getProviderSearchResult.filters != null) && !(data.getProviderSearchResult.filters.isEmpty())) {
            availableFilters.addAll(data.getProviderSearchResult.filters);
        }
        return availableFilters;
    }

    /**
     * Groups the result sections under the query names used as keys in the response JSON; its
     * Parcel form carries the config and then the provider result.
     */
    public static class Data implements Parcelable {

        @SerializedName("getHeimdallConfig")
        public HeimdallConfig getHeimdallConfig;

        @SerializedName("getProviderSearchResult")
        public ProviderSearchResult getProviderSearchResult;

        @SerializedName("getMyDoctorResult")
        public MyDoctorResult myDoctorResult;

        /**
         * Popular localities from the response; getItemsForLocalityGuidedPrompt places them
         * between two built-in buttons.
         */
        @SerializedName("getPopularLocalitiesByCity")
        public ArrayList<GuidedPromptSuggestion> guidedPromptSuggestion;

        @SerializedName("getBannerList")
        public ArrayList<SearchBanner> bannerList;

        /**
         * Reads the config and then the provider result, in the same order writeToParcel writes
         * them; swapping either side breaks the casts.
         */
        public Data(Parcel in) {
            getHeimdallConfig = (HeimdallConfig) in.readValue(HeimdallConfig.class.getClassLoader());
            getProviderSearchResult = (ProviderSearchResult) in.readValue(ProviderSearchResult.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(getHeimdallConfig);
            dest.writeValue(getProviderSearchResult);
        }

        /**
         * Builds the locality prompt list in three parts: a primary use-my-location button, then
         * any server localities in their given order, then a secondary search-locality button.
         * With three localities the list has five items; with a null or empty list it still has
         * the two buttons. The labels come from string resources, which is why a Context is
         * required.
         */
        public ArrayList<GuidedPromptSuggestion> getItemsForLocalityGuidedPrompt(Context context) {
            ArrayList<GuidedPromptSuggestion> items = new ArrayList<>();
            items.add(getLocalSuggestionForLocalityGuidedPrompt(context.getString(R.string.use_my_location),
                    GuidedPromptSuggestion.SUGGESTION_TYPE_USE_CURRENT_LOCATION, GuidedPromptSuggestion.VIEW_TYPE_PRIMARY_BUTTON));
            if ((guidedPromptSuggestion != null) && !(guidedPromptSuggestion.isEmpty())) {
                items.addAll(guidedPromptSuggestion);
            }
            items.add(getLocalSuggestionForLocalityGuidedPrompt(context.getString(R.string.search_locality),
                    GuidedPromptSuggestion.SUGGESTION_TYPE_SEARCH_LOCATION, GuidedPromptSuggestion.VIEW_TYPE_SECONDARY_BUTTON));
            return items;
        }

        /**
         * Creates a locally built suggestion whose type and view type replace the defaults that
         * server entries keep.
         */
        private GuidedPromptSuggestion getLocalSuggestionForLocalityGuidedPrompt(String suggestion, int suggestionType, int viewType) {
            GuidedPromptSuggestion guidedPromptSuggestion = new GuidedPromptSuggestion();
            guidedPromptSuggestion.suggestion = suggestion;
            guidedPromptSuggestion.suggestionType = suggestionType;
            guidedPromptSuggestion.viewType = viewType;
            return guidedPromptSuggestion;
        }

        /**
         * Holder used by Gson for the doctor results under the results key.
         */
        public static class MyDoctorResult {
            @SerializedName("results")
            public ArrayList<Result> results;
        }
    }

    /**
     * Listing payload of a search: paging meta, ads, doctor results, procedure info, filters and
     * sort options.
     */
    public static class ProviderSearchResult implements Parcelable {

        @SerializedName("search_meta")
        public SearchMeta searchMeta;

        @SerializedName("reach")
        public ArrayList<ReachAd> reachAds;

        @SerializedName("results")
        public ArrayList<Result> doctorResults;

        @SerializedName("procedure_meta_v2")
        public Procedure procedure;

        @SerializedName("filters")
        public ArrayList<Filter> filters;

        /**
         * Sort choices reuse the filter option type.
         */
        @SerializedName("sort_by")
        public ArrayList<Filter.Option> sortByFilters;

        /**
         * Each list is preceded by a one-byte presence marker. 0x01 means a list follows and any
         * other byte restores null, so a null list and an empty list stay distinct after a round
         * trip.
         */
        public ProviderSearchResult(Parcel in) {
            searchMeta = (SearchMeta) in.readValue(SearchMeta.class.getClassLoader());
            if (in.readByte() == 0x01) {
                // readList appends into an existing list, so one is created before reading.
                reachAds = new ArrayList<ReachAd>();
                in.readList(reachAds, ReachAd.class.getClassLoader());
            } else {
                reachAds = null;
            }
            if (in.readByte() == 0x01) {
                filters = new ArrayList<Filter>();
                in.readList(filters, Filter.class.getClassLoader());
            } else {
                filters = null;
            }
            if (in.readByte() == 0x01) {
                doctorResults = new ArrayList<Result>();
                in.readList(doctorResults, Result.class.getClassLoader());
            } else {
                doctorResults = null;
            }
            procedure = (Procedure) in.readValue(Procedure.class.getClassLoader());

        }

        public static final Creator<ProviderSearchResult> CREATOR = new Creator<ProviderSearchResult>() {
            @Override
            public ProviderSearchResult createFromParcel(Parcel in) {
                return new ProviderSearchResult(in);
            }

            @Override
            public ProviderSearchResult[] newArray(int size) {
                return new ProviderSearchResult[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here must match the constructor: meta, the ads marker and list, the
         * filters marker and list, the results marker and list, then procedure.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(searchMeta);
            if (reachAds == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(reachAds);
            }
            if (filters == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(filters);
            }
            if (doctorResults == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(doctorResults);
            }
            dest.writeValue(procedure);
        }
    }

    /**
     * One row of the locality prompt. Gson fills only suggestion, from the key field, so JSON
     * entries keep the default locality type and secondary-button view type; the local buttons set
     * both fields themselves.
     */
    public static class GuidedPromptSuggestion {

        /**
         * Suggestion kinds: a server locality, the device-location button and the free search
         * button.
         */
        public static final int SUGGESTION_TYPE_LOCALITY = 0;
        public static final int SUGGESTION_TYPE_USE_CURRENT_LOCATION = 1;
        public static final int SUGGESTION_TYPE_SEARCH_LOCATION = 2;

        /**
         * View types for drawing a suggestion as a primary or a secondary button.
         */
        public static final int VIEW_TYPE_PRIMARY_BUTTON = 21;
        public static final int VIEW_TYPE_SECONDARY_BUTTON = 22;

        @SerializedName("key")
        public String suggestion;

        public int suggestionType = SUGGESTION_TYPE_LOCALITY;
        public int viewType = VIEW_TYPE_SECONDARY_BUTTON;
    }

    /**
     * Describes the search behind a page: the query, category and city with their ids, result
     * counts, paging, flags and tracking ids.
     */
    public static class SearchMeta implements Parcelable {
        @SerializedName("query")
        public String query;

        @SerializedName("searched_value")
        public String searchedValue;

        @SerializedName("category")
        public String category;

        @SerializedName("category_id")
        public int categoryId;

        @SerializedName("city")
        public String city;

        @SerializedName("city_id")
        public int cityId;

        @SerializedName("results_type")
        public String resultType;

        @SerializedName("total_results")
        public int totalResults;

        @SerializedName("page")
        public int page;

        @SerializedName("partner_split_position")
        public int partnerSplitListingPosition;

        @SerializedName("flags")
        public Flags flags;

        @SerializedName("prime_count")
        public int primeCount;

        @SerializedName("results_per_page")
        public int resultsPerPage;

        @SerializedName("total_prime_online_count")
        public int totalPrimeOnlineCount;

        @SerializedName("auto_include_nearby_locality")
        public boolean autoIncludeNearbyLocality;

        @SerializedName("sort_asc")
        public boolean sortAsc;

        @SerializedName("results_in_locality")
        public int resultsInLocality = -1;

        @SerializedName("no_result")
        public boolean noResult;

        @SerializedName("tracking_id")
        public String trackingId;

        @SerializedName("experiment_id")
        public String experimentId;

        /**
         * Gives Gson a normal construction path, so field defaults such as resultsInLocality = -1
         * still hold for keys the JSON leaves out.
         */
        public SearchMeta() {}

        /**
         * Reads in writeToParcel order, which differs from declaration order: searchedValue comes
         * last. Booleans travel as bytes, and any non-zero byte means true.
         */
        public SearchMeta(Parcel in) {
            query = in.readString();
            category = in.readString();
            categoryId = in.readInt();
            city = in.readString();
            cityId = in.readInt();
            resultType = in.readString();
            totalResults = in.readInt();
            page = in.readInt();
            partnerSplitListingPosition = in.readInt();
            flags = (Flags) in.readValue(Flags.class.getClassLoader());
            primeCount = in.readInt();
            resultsPerPage = in.readInt();
            totalPrimeOnlineCount = in.readInt();
            autoIncludeNearbyLocality = in.readByte() != 0;
            sortAsc = in.readByte() != 0;
            resultsInLocality = in.readInt();
            noResult = in.readByte() != 0;
            trackingId = in.readString();
            experimentId = in.readString();
            searchedValue = in.readString();
        }

        public static final Creator<SearchMeta> CREATOR = new Creator<SearchMeta>() {
            @Override
            public SearchMeta createFromParcel(Parcel in) {
                return new SearchMeta(in);
            }

            @Override
            public SearchMeta[] newArray(int size) {
                return new SearchMeta[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Judged by the server-side total, not by how many results are held locally.
         */
        public boolean isListEmpty() {
            return totalResults == 0;
        }

        /**
         * True once the fetched pages cover the total. For example, page 3 with 10 per page gives
         * 30, which meets a total of 25, while page 2 gives 20 and is not complete. A total of 0
         * counts as complete whenever page and resultsPerPage are not negative.
         */
        public boolean areResultsCompleted() {
            return page * resultsPerPage >= totalResults;
        }

        /**
         * Any change to this order must be made in the Parcel constructor too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(query);
            dest.writeString(category);
            dest.writeInt(categoryId);
            dest.writeString(city);
            dest.writeInt(cityId);
            dest.writeString(resultType);
            dest.writeInt(totalResults);
            dest.writeInt(page);
            dest.writeInt(partnerSplitListingPosition);
            dest.writeValue(flags);
            dest.writeInt(primeCount);
            dest.writeInt(resultsPerPage);
            dest.writeInt(totalPrimeOnlineCount);
            dest.writeByte((byte) (autoIncludeNearbyLocality ? 1 : 0));
            dest.writeByte((byte) (sortAsc ? 1 : 0));
            dest.writeInt(resultsInLocality);
            dest.writeByte((byte) (noResult ? 1 : 0));
            dest.writeString(trackingId);
            dest.writeString(experimentId);
            dest.writeString(searchedValue);
        }
    }

    /**
     * Booleans describing the prime and non-prime doctor sections of a result page, each carried
     * as one byte in declaration order.
     */
    public static class Flags implements Parcelable {

        @SerializedName("has_prime_doctors")
        public boolean hasPrimeDoctors;

        @SerializedName("has_blacklisted_doctors")
        public boolean hasBlackListedDoctors;

        @SerializedName("has_non_prime_section")
        public boolean hasNonPrimeSection;

        @SerializedName("has_non_prime_doctors_in_page")
        public boolean hasNonPrimeDoctorsInPage;

        /**
         * Any non-zero byte restores true.
         */
        public Flags(Parcel in) {
            hasPrimeDoctors = in.readByte() != 0;
            hasBlackListedDoctors = in.readByte() != 0;
            hasNonPrimeSection = in.readByte() != 0;
            hasNonPrimeDoctorsInPage = in.readByte() != 0;
        }

        public static final Creator<Flags> CREATOR = new Creator<Flags>() {
            @Override
            public Flags createFromParcel(Parcel in) {
                return new Flags(in);
            }

            @Override
            public Flags[] newArray(int size) {
                return new Flags[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (hasPrimeDoctors ? 1 : 0));
            dest.writeByte((byte) (hasBlackListedDoctors ? 1 : 0));
            dest.writeByte((byte) (hasNonPrimeSection ? 1 : 0));
            dest.writeByte((byte) (hasNonPrimeDoctorsInPage ? 1 : 0));
        }
    }

    /**
     * Location of a result, with coordinates kept as strings and with locality and city wrapped as
     * JSON objects that have a name field.
     */
    public static class Address implements Parcelable {

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("locality")
        public NameWrapper locality;

        @SerializedName("city")
        public NameWrapper city;

        @SerializedName("landmark")
        public String landmark;

        /**
         * Builds an address from plain names only; latitude, longitude and landmark stay null.
         */
        public Address(String cityStr, String localityStr) {
            city = new NameWrapper(cityStr);
            locality = new NameWrapper(localityStr);
        }

        /**
         * Reads latitude, longitude, locality, city and landmark, in the order writeToParcel
         * writes them.
         */
        public Address(Parcel in) {
            latitude = in.readString();
            longitude = in.readString();
            // The nested wrappers go through readValue, so either one may be null after a round
            // trip.
            locality = (NameWrapper) in.readValue(NameWrapper.class.getClassLoader());
            city = (NameWrapper) in.readValue(NameWrapper.class.getClassLoader());
            landmark = in.readString();
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeValue(locality);
            dest.writeValue(city);
            dest.writeString(landmark);
        }
    }

    /**
     * Matches JSON objects holding a single name field, as used for city and locality.
     */
    public static class NameWrapper implements Parcelable {

        public NameWrapper(String name) {
            this.name = name;
        }

        @SerializedName("name")
        public String name;

        public NameWrapper(Parcel in) {
            name = in.readString();
        }

        public static final Creator<NameWrapper> CREATOR = new Creator<NameWrapper>() {
            @Override
            public NameWrapper createFromParcel(Parcel in) {
                return new NameWrapper(in);
            }

            @Override
            public NameWrapper[] newArray(int size) {
                return new NameWrapper[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }

    /**
     * Display switches from the response config: four booleans carried as bytes in declaration
     * order.
     */
    public static class HeimdallConfig implements Parcelable {

        @SerializedName("insurance_providers")
        public boolean insuranceProviders;

        @SerializedName("hide_consultation_fee")
        public boolean hideConsultationFee;

        @SerializedName("show_reviews")
        public boolean showReviews;

        @SerializedName("show_recommendations")
        public boolean showRecommendations;

        /**
         * When Gson builds through this constructor, missing keys leave every switch false, which
         * shows fees but hides reviews and recommendations.
         */
        public HeimdallConfig() {}

        public HeimdallConfig(Parcel in) {
            insuranceProviders = in.readByte() != 0;
            hideConsultationFee = in.readByte() != 0;
            showReviews = in.readByte() != 0;
            showRecommendations = in.readByte() != 0;
        }

        public static final Creator<HeimdallConfig> CREATOR = new Creator<HeimdallConfig>() {
            @Override
            public HeimdallConfig createFromParcel(Parcel in) {
                return new HeimdallConfig(in);
            }

            @Override
            public HeimdallConfig[] newArray(int size) {
                return new HeimdallConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Inverted flag: the JSON says whether to hide the fee, while callers ask whether to show
         * it.
         */
        public boolean shouldShowFees() {
            return !hideConsultationFee;
        }

        public boolean shouldShowRecommendation() {
            return showRecommendations;
        }

        public boolean shouldShowReviewCount() {
            return showReviews;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (insuranceProviders ? 1 : 0));
            dest.writeByte((byte) (hideConsultationFee ? 1 : 0));
            dest.writeByte((byte) (showReviews ? 1 : 0));
            dest.writeByte((byte) (showRecommendations ? 1 : 0));
        }
    }

    /**
     * cid starts as an empty string, so it is non-null when the key is absent from the JSON.
     */
    public static class Extensions {
        @SerializedName("cid")
        public String cid = "";
    }

}
