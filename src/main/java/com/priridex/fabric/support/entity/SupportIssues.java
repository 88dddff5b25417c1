/*
 * Holds a list of issues, each an id and a name, which Gson fills from JSON by the annotated keys
 * and which is passed between Android components as a Parcel. The outer object writes its list
 * with writeTypedList and rebuilds it with readTypedList through Issue.CREATOR, so each issue is
 * flattened by its own writeToParcel.
 */
package com.priridex.fabric.support.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SupportIssues implements Parcelable {
    public static final Creator<SupportIssues> CREATOR = new Creator<SupportIssues>() {
        @Override
        public final SupportIssues createFromParcel(Parcel in) {
            return new SupportIssues(in);
        }

        @Override
        public final SupportIssues[] newArray(int size) {
            return new SupportIssues[size];
        }
    };

    @SerializedName("support_issues")
    public ArrayList<Issue> supportIssues;

    public SupportIssues(Parcel in) {
        supportIssues = new ArrayList<>();
        // readTypedList fills the fresh list in place, reading the element count that
        // writeTypedList wrote and then one Issue per element through the given creator.
        in.readTypedList(supportIssues, Issue.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(supportIssues);
    }

    public static class Issue implements Parcelable {
        public static final Creator<Issue> CREATOR = new Creator<Issue>() {
            @Override
            public final Issue createFromParcel(Parcel in) {
                return new Issue(in);
            }

            @Override
            public final Issue[] newArray(int size) {
                return new Issue[size];
            }
        };

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;

        public Issue(Parcel in) {
            // Fields are read in the same order writeToParcel writes them, id then name. Changing
            // either side alone shifts every later value.
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
