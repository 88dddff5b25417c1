/*
 * Holds a record id, a file id and a group id read from JSON by Gson. It passes them through a
 * Parcel with record_id first, then file_id, then group_id.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelfuploadResponse implements Parcelable {

    /**
     * This is a boxed Long, so it is null when the key is missing from the JSON.
     */
    @SerializedName("file_id")
    public Long file_id;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("record_id")
    public Long record_id;

    public SelfuploadResponse() {
    }

    protected SelfuploadResponse(Parcel in) {
        record_id = in.readLong();
        file_id = in.readLong();
        group_id = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeLong takes a primitive, so record_id and file_id are unboxed here. If either is null, a
     * NullPointerException is thrown.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(record_id);
        dest.writeLong(file_id);
        dest.writeString(group_id);
    }

    public static final Creator<SelfuploadResponse> CREATOR = new Creator<SelfuploadResponse>() {
        @Override
        public SelfuploadResponse createFromParcel(Parcel in) {
            return new SelfuploadResponse(in);
        }

        @Override
        public SelfuploadResponse[] newArray(int size) {
            return new SelfuploadResponse[size];
        }
    };
}
