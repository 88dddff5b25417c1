/*
 * Groups ArticleTag entries under one category name, filled from JSON. It is parcelled as a string
 * followed by a typed list, and the Parcel constructor reads them back in that order.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TagCategory implements Parcelable {

    @SerializedName("category")
    public String category = "";

    @SerializedName("tags")
    public ArrayList<ArticleTag> tags = new ArrayList<>();

    public static final Parcelable.Creator<TagCategory> CREATOR = new Parcelable.Creator<TagCategory>() {
        public TagCategory createFromParcel(Parcel in) {
            return new TagCategory(in);
        }

        public TagCategory[] newArray(int size) {
            return new TagCategory[size];
        }
    };

    /**
     * Reads category first and tags second, mirroring writeToParcel. A null category written by
     * writeString comes back as null and replaces the "" default.
     */
    public TagCategory(Parcel in) {
        category = in.readString();
        tags = in.createTypedArrayList(ArticleTag.CREATOR);
    }

    public TagCategory() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        // Must stay after writeString(category), because the Parcel constructor reads the string
        // first.
        dest.writeTypedList(tags);
    }
}
