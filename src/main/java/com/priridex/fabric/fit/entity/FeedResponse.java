/*
 * Top-level feed reply: the ordered list of FeedObject entries under feed, plus the ints refresh,
 * count and hasSavedArticles. It is parcelled as the typed list followed by the three ints, and
 * the Parcel constructor reads them back the same way.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedResponse implements Parcelable {
    @SerializedName("feed") public ArrayList<FeedObject> feed = new ArrayList<>();
    @SerializedName("refresh") public int refresh = 0;
    @SerializedName("count") public int count = 0;
    @SerializedName("hasSavedArticles") public int hasSavedArticles = 0;

    public static final Creator<FeedResponse> CREATOR = new Creator<FeedResponse>() {
        @Override
        public FeedResponse createFromParcel(Parcel source) {
            return new FeedResponse(source);
        }

        @Override
        public FeedResponse[] newArray(int size) {
            return new FeedResponse[size];
        }
    };

    public FeedResponse() {
    }

    /**
     * Each entry is rebuilt by FeedObject's own Parcel constructor, so its nested post, author and
     * lists are restored as well.
     */
    public FeedResponse(Parcel in) {
        this.feed = in.createTypedArrayList(FeedObject.CREATOR);
        this.refresh = in.readInt();
        this.count = in.readInt();
        this.hasSavedArticles = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.feed);
        dest.writeInt(this.refresh);
        dest.writeInt(this.count);
        dest.writeInt(this.hasSavedArticles);
    }
}
