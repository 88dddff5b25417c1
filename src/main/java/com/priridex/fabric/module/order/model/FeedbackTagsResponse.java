/*
 * Gson shape of a feedback tags reply: a tags list of FeedbackTag and a remarks map from string
 * keys to text.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class FeedbackTagsResponse {

    @SerializedName("tags")
    public ArrayList<FeedbackTags.FeedbackTag> tags;

    @SerializedName("remarks")
    public Map<String, String> remarks;

}
