/*
 * Holds one support issue as three strings, issue, tag and description, filled by Gson from JSON
 * keys of the same names and flattened into a Parcel in that order.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsultSupportIssue implements Parcelable {

    @SerializedName("issue")
    public String issue;
    @SerializedName("tag")
    public String tag;
    @SerializedName("description")
    public String description;


    /**
     * Reads the strings in the order writeToParcel writes them; any of them may be null, since
     * writeString and readString carry null through.
     */
    public ConsultSupportIssue(Parcel in) {
        issue = in.readString();
        tag = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issue);
        dest.writeString(tag);
        dest.writeString(description);
    }

    public static final Parcelable.Creator<ConsultSupportIssue> CREATOR = new Parcelable.Creator<ConsultSupportIssue>() {
        @Override
        public ConsultSupportIssue createFromParcel(Parcel in) {
            return new ConsultSupportIssue(in);
        }

        @Override
        public ConsultSupportIssue[] newArray(int size) {
            return new ConsultSupportIssue[size];
        }
    };
}
