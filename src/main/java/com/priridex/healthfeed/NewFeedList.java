/*
 * Carries one page of feed entries, a FeedObject list plus a count, filled by Gson from the keys
 * postlist and count. It travels as a Parcelable in a fixed order: typed list first, then the int.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewFeedList implements Parcelable {

    @SerializedName("postlist")
    public ArrayList<FeedObject> postlist = new ArrayList<>();
    @SerializedName("count")
    public int count = 0;

    public static final Creator<NewFeedList> CREATOR = new Creator<NewFeedList>() {
        @Override
        public NewFeedList createFromParcel(Parcel in) {
            return new NewFeedList(in);
        }
        @Override
        public NewFeedList[] newArray(int size) {
            return new NewFeedList[size];
        }
    };

    /**
     * Reads the list and then the count, mirroring writeToParcel. Because Parcel reads are
     * positional, swapping either side misreads both values.
     */
    public NewFeedList(Parcel in) {
        postlist = in.createTypedArrayList(FeedObject.CREATOR);
        count = in.readInt();
    }

    public NewFeedList() {

    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(postlist);
        dest.writeInt(count);
    }
}
