/*
 * Gson target for a single tracking step or details block: its state, display colours and texts,
 * icon URL and whether it is the current step.
 */
package com.priridex.fabric.module.order.model;

import com.google.gson.annotations.SerializedName;

public class TrackOrderSlot {

    @SerializedName("state")
    public String state;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("border_color")
    public String borderColor;

    @SerializedName("line_color")
    public String lineColor;

    @SerializedName("title")
    public String title;

    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("sub_title")
    public String subTitle;

    @SerializedName("description")
    public String description;

    @SerializedName("icon_image_url")
    public String iconImageUrl;

    /**
     * Stays false when the JSON has no "current_step" key.
     */
    @SerializedName("current_step")
    public boolean isCurrentStep;

}
