/*
 * Pairs a category name with its list of tags, filled by Gson and parcelled as the name string
 * followed by a typed tag list.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TagCategory implements Parcelable {

    /**
     * Stays an empty string when the JSON has no category key.
     */
    @SerializedName("category")
    public String category = "";
    @SerializedName("tags")
    public ArrayList<ArticleTag> tags = new ArrayList<ArticleTag>();

    public TagCategory() {
    }

    /**
     * Reads the name then the tags, mirroring writeToParcel; createTypedArrayList rebuilds each
     * tag through ArticleTag.CREATOR.
     */
    public TagCategory(Parcel source) {
        category = source.readString();
        tags = source.createTypedArrayList(ArticleTag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeTypedList(tags);
    }

    public static final Creator<TagCategory> CREATOR = new Creator<TagCategory>() {
        @Override
        public TagCategory createFromParcel(Parcel source) {
            return new TagCategory(source);
        }

        @Override
        public TagCategory[] newArray(int size) {
            return new TagCategory[size];
        }
    };


}
