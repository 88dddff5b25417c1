/*
 * Holds three string values from the JSON keys current_count, last_src_created_time and
 * last_synced_time. The values are carried through a Parcel in declaration order.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Metadata implements Parcelable {

    @SerializedName("current_count")
    public String current_count;

    @SerializedName("last_src_created_time")
    public String last_src_created_time;

    @SerializedName("last_synced_time")
    public String last_synced_time;

    /**
     * This is the only declared constructor and it reads from a Parcel. current_count stays a
     * String here and has to be parsed before any numeric use.
     */
    protected Metadata(Parcel in) {
        current_count = in.readString();
        last_src_created_time = in.readString();
        last_synced_time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(current_count);
        dest.writeString(last_src_created_time);
        dest.writeString(last_synced_time);
    }

    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
            return new Metadata(in);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
