/*
 * Gson model of one tracking step or detail block: text fields, color strings, a state string, an
 * icon URL and whether it is the current step.
 */
package com.priridex.fabric.entity.pharma;

import com.google.gson.annotations.SerializedName;

public class TrackOrderSlot {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "title_color")
    public String titleColor;
    @SerializedName(value = "sub_title")
    public String subTitle;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "border_color")
    public String borderColor;
    @SerializedName(value = "line_color")
    public String lineColor;
    @SerializedName(value = "state")
    public String state;
    /**
     * A missing current_step key leaves this false.
     */
    @SerializedName(value = "current_step")
    public boolean isCurrentStep;
    @SerializedName(value = "background_color")
    public String backgroundColor;
    @SerializedName(value = "icon_image_url")
    public String iconImageUrl;

}
