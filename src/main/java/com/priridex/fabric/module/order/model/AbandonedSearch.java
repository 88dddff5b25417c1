/*
 * Gson model that reports search activity: the last term, the longest term length, the search and
 * zero-result counts, the device identity and a notification delay.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class AbandonedSearch {

    @SerializedName("last_search_term")
    public String lastSearchTerm;

    @SerializedName("max_search_length")
    public int maxSearchLength;

    @SerializedName("no_of_searches")
    public int noOfSearches;

    @SerializedName("no_of_zero_results")
    public int noOfZeroResults;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("gcm_reg_id")
    public String gcmRegId;

    @SerializedName("missing_drug_count")
    public int missingDrugCount;

    @SerializedName("notification_delay")
    public int notificationDelay;

    /**
     * Fields that callers never set, or that the JSON omits, keep these defaults, and the int
     * counters start at 0.
     */
    public AbandonedSearch(){
        lastSearchTerm = "";
        deviceType = "Android";
    }

}
