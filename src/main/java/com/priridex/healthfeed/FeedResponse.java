/*
 * Top-level feed reply holding the list of FeedObject entries and three integer fields, refresh,
 * count and hasSavedArticles, which Gson fills from matching JSON keys. writeToParcel emits the
 * list first and the three ints after it, and the Parcel constructor must read them in that same
 * order.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedResponse implements Parcelable {

    @SerializedName("feed")
    public ArrayList<FeedObject> feed = new ArrayList<>();

    @SerializedName("refresh")
    public int refresh = 0;

    @SerializedName("count")
    public int count = 0;

    @SerializedName("hasSavedArticles")
    public int hasSavedArticles = 0;

    public FeedResponse(Parcel in) {
        feed = in.createTypedArrayList(FeedObject.CREATOR);
        refresh = in.readInt();
        count = in.readInt();
        hasSavedArticles = in.readInt();
    }

    public FeedResponse(){}

    public static final Creator<FeedResponse> CREATOR = new Creator<FeedResponse>() {
        @Override
        public FeedResponse createFromParcel(Parcel in) {
            return new FeedResponse(in);
        }

        @Override
        public FeedResponse[] newArray(int size) {
            return new FeedResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is flattened through FeedObject.writeToParcel, so entry order and contents
        // survive the round trip.
        dest.writeTypedList(feed);
        dest.writeInt(refresh);
        dest.writeInt(count);
        dest.writeInt(hasSavedArticles);
    }
}
