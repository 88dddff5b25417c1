/*
 * Explore payload: the tag-category list from the JSON key explore plus selectedCount. It is
 * parcelled as a typed list of TagCategory followed by the int.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Explore implements Parcelable {

    @SerializedName("explore") public ArrayList<TagCategory> exploreCategories = new ArrayList<>();
    @SerializedName("selectedCount") public int selectedCount = 0;

    /**
     * Reads the category list first and the count second, matching writeToParcel. The list is
     * rebuilt through TagCategory.CREATOR.
     */
    public Explore(Parcel in) {
        exploreCategories = in.createTypedArrayList(TagCategory.CREATOR);
        selectedCount = in.readInt();
    }

    public Explore() {}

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
        dest.writeTypedList(exploreCategories);
        dest.writeInt(selectedCount);
    }
}
