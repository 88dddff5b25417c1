/*
 * Holds a Gson-mapped list of tags with a count and moves them between components as a Parcelable,
 * tags first through ArticleTag.CREATOR, then the count.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelectedTags implements Parcelable {
    public static final Creator<SelectedTags> CREATOR = new Creator<SelectedTags>() {
        @Override
        public SelectedTags createFromParcel(Parcel parcel) {
            return new SelectedTags(parcel);
        }

        @Override
        public SelectedTags[] newArray(int size) {
            return new SelectedTags[size];
        }
    };

    @SerializedName("tags")
    public ArrayList<ArticleTag> tags = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;

    /**
     * The only constructor is private and reads from a Parcel, so no code outside this class can
     * call it directly; the read order matches writeToParcel.
     */
    private SelectedTags(Parcel in) {
        tags = in.createTypedArrayList(ArticleTag.CREATOR);
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(tags);
        parcel.writeInt(count);
    }
}
