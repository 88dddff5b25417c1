/*
 * Page of posts from JSON, made of postList, count and hasInterests. Its parcel form is the
 * FitPost typed list followed by the two ints, and the Parcel constructor reads them back in that
 * order.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedList implements Parcelable {
    /**
     * The JSON key is all lower case (postlist) while the field is postList, so Gson matches the
     * field only through this annotation.
     */
    @SerializedName("postlist") public ArrayList<FitPost> postList = new ArrayList<>();
    @SerializedName("count") public int count = 0;
    @SerializedName("hasInterests") public int hasInterests = 0;

    public static final Creator<FeedList> CREATOR = new Creator<FeedList>() {
        @Override
        public FeedList createFromParcel(Parcel source) {
            return new FeedList(source);
        }

        @Override
        public FeedList[] newArray(int size) {
            return new FeedList[size];
        }
    };

    public FeedList() {
    }

    protected FeedList(Parcel in) {
        this.postList = in.createTypedArrayList(FitPost.CREATOR);
        this.count = in.readInt();
        this.hasInterests = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.postList);
        dest.writeInt(this.count);
        dest.writeInt(this.hasInterests);
    }
}
