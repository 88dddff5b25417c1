/*
 * Holds the article tags a user picked and their count, read by Gson from the keys tags and count.
 * It is parcelled as a typed ArticleTag list followed by the int.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelectedTags implements Parcelable {
    @SerializedName("tags")
    public ArrayList<ArticleTag> tags = new ArrayList<>();
    @SerializedName("count")
    public int count = 0;

    /**
     * Private, so instances come through CREATOR. It reads tags before count, matching the order
     * in writeToParcel.
     */
    private SelectedTags(Parcel in) {
        tags = in.createTypedArrayList(ArticleTag.CREATOR);
        count = in.readInt();
    }

    public static final Parcelable.Creator<SelectedTags> CREATOR = new Parcelable.Creator<SelectedTags>() {
        public SelectedTags createFromParcel(Parcel in) {
            return new SelectedTags(in);
        }

        public SelectedTags[] newArray(int size) {
            return new SelectedTags[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes tags first, then count. The private constructor reads them back positionally in
        // that order.
        dest.writeTypedList(tags);
        dest.writeInt(count);
    }
}
