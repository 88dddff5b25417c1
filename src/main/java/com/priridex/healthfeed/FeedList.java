/*
 * Carries a list of FitPost items and a count, parsed from JSON by Gson and flattened into a
 * Parcel with the list written first and the count second, the same order the Parcel constructor
 * reads them.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedList implements Parcelable {

    @SerializedName("postlist")
    public ArrayList<FitPost> postlist = new ArrayList<>();

    /**
     * Taken as sent in the JSON and not checked against postlist.size().
     */
    @SerializedName("count")
    public int count = 0;


    public FeedList(Parcel in) {
        postlist = in.createTypedArrayList(FitPost.CREATOR);
        count = in.readInt();
    }

    public FeedList(){}

    public static final Creator<FeedList> CREATOR = new Creator<FeedList>() {
        @Override
        public FeedList createFromParcel(Parcel in) {
            return new FeedList(in);
        }

        @Override
        public FeedList[] newArray(int size) {
            return new FeedList[size];
        }
    };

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
