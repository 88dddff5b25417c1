/*
 * Wraps a list of tag categories and a selected count so the explore payload can be parsed from
 * JSON and passed through a Parcel. The list is written before the count, and the Parcel
 * constructor reads them back in that same order.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Explore implements Parcelable{

    @SerializedName("explore")
    public ArrayList<TagCategory> explore = new ArrayList<>();

    /**
     * Parsed from its own JSON key; nothing here recomputes it from the categories in explore.
     */
    @SerializedName("selectedCount")
    public int selectedCount = 0;

    public Explore(Parcel in) {
        explore = in.createTypedArrayList(TagCategory.CREATOR);
        selectedCount = in.readInt();
    }

    public Explore() {
    }

    public static final Creator<Explore> CREATOR = new Creator<Explore>() {
        @Override
        public Explore createFromParcel(Parcel in) {
            return new Explore(in);
        }

        @Override
        public Explore[] newArray(int size) {
            return new Explore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(explore);
        dest.writeInt(selectedCount);
    }
}
