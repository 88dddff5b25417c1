/*
 * Holds the tracking section of an order as Gson reads it: a heading, top-level actions and an
 * ordered list of steps, each with its own status, dates, actions and an optional single link.
 * Step.getLinkAction turns a step's flat link fields into an Action of the same shape as the
 * listed ones. Action is the only parcelable type here, and it parcels its nested webview actions
 * recursively.
 */
package com.priridex.fabric.module.order.track.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackOrder {

    @SerializedName("data_type")
    public String dataType;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("sub_description")
    public String subDescription;

    /**
     * Both lists stay null, not empty, when the JSON omits the key.
     */
    @SerializedName("actions")
    public List<Action> actions = null;

    @SerializedName("steps")
    public List<Step> steps = null;

    public static class Step {

        /**
         * These are the known status values; status is a plain String, so any other value is kept
         * as it arrives.
         */
        public static final String STATUS_NOT_STARTED = "NOT_STARTED";
        public static final String STATUS_IN_PROGRESS = "IN_PROGRESS";
        public static final String STATUS_COMPLETED = "COMPLETED";
        public static final String STATUS_END = "END";
        public static final String STATUS_HOLD = "HOLD";
        public static final String STATUS_STOPPED = "STOPPED";
        public static final String STATUS_DELAY = "DELAY";
        public static final String STATUS_TIMEOUT = "TIMEOUT";

        @SerializedName("title")
        public String title;

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("description")
        public String description;

        @SerializedName("actions")
        public List<Action> actions = null;

        @SerializedName("step_details")
        public List<String> details;

        @SerializedName("status")
        public String status;

        @SerializedName("start_date")
        public String startDate;

        @SerializedName("estimated_start_date")
        public String estimatedStartDate;

        @SerializedName("end_date")
        public String endDate;

        /**
         * An int read from "link"; getLinkAction copies it into Action.actionType, which is also
         * an int.
         */
        @SerializedName("link")
        public int link;

        @SerializedName("link_text")
        public String linkText;

        @SerializedName("link_data")
        public String linkData;

        @SerializedName("remarks")
        public String remarks;

        @SerializedName("estimated_end_date")
        public String estimatedEndDate;

        @SerializedName("sub_description")
        public String subDescription;

        /**
         * Builds a new Action on each call from link, linkText and linkData, so link 2 with text
         * "View" gives actionType 2 and actionText "View"; webActions and actionCtaType stay null.
         */
        public final Action getLinkAction() {
            Action action = new Action();
            action.actionType = link;
            action.actionText = linkText;
            action.actionData = linkData;
            return action;
        }
    }

    public static class Action implements Parcelable {

        @SerializedName("action_type")
        public int actionType;

        @SerializedName("action_text")
        public String actionText;

        @SerializedName("action_data")
        public String actionData;

        @SerializedName("webview_actions")
        public ArrayList<Action> webActions;

        @SerializedName("action_cta_type")
        public String actionCtaType;

        public Action() {

        }

        /**
         * Reads in the order writeToParcel writes; webActions is read with this class's own
         * CREATOR, so nested actions are rebuilt recursively and a null list comes back null.
         */
        public Action(Parcel in) {
            actionType = in.readInt();
            actionText = in.readString();
            actionData = in.readString();
            webActions = in.createTypedArrayList(CREATOR);
            actionCtaType = in.readString();
        }

        public static final Creator<Action> CREATOR = new Creator<Action>() {
            @Override
            public Action createFromParcel(Parcel in) {
                return new Action(in);
            }

            @Override
            public Action[] newArray(int size) {
                return new Action[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(actionType);
            dest.writeString(actionText);
            dest.writeString(actionData);
            dest.writeTypedList(webActions);
            dest.writeString(actionCtaType);
        }
    }
}
