/*
 * Holds a Gson-mapped list of feed posts and a count, parcelled as a typed list through
 * FeedObject.CREATOR followed by the count.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewFeedList implements Parcelable {
    public static final Creator<NewFeedList> CREATOR = new Creator<NewFeedList>() {
        @Override
        public NewFeedList createFromParcel(Parcel parcel) {
            return new NewFeedList(parcel);
        }

        @Override
        public NewFeedList[] newArray(int size) {
            return new NewFeedList[size];
        }
    };

    @SerializedName("postlist")
    public ArrayList<FeedObject> posts = new ArrayList<>();

    /**
     * Taken from the JSON key count as sent; it is not computed from posts.
     */
    @SerializedName("count")
    public int count = 0;


    public NewFeedList() {

    }

    /**
     * Reads posts then count, the order writeToParcel writes them; a posts list written as null
     * comes back null.
     */
    public NewFeedList(Parcel in) {
        posts = in.createTypedArrayList(FeedObject.CREATOR);
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(posts);
        parcel.writeInt(count);
    }
}
