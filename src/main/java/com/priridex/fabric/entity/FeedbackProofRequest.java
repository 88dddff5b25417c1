/*
 * Request body for Gson holding a survey id and a list of object identifiers.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackProofRequest {

    @SerializedName("survey_id")
    public String survey_id;

    @SerializedName("object_identifier")
    public ArrayList<String> object_identifier;

}
