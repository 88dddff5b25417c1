/*
 * Carries one photo URL between screens. Gson fills url from the "url" key, and the Parcelable
 * methods write and read that single string.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A photo of a centre (lab, gym, spa) as the search results list it. */
public class Photo implements Parcelable {
    @SerializedName("url")
    public String url = "";

    public Photo() {
    }

    protected Photo(Parcel in) {
        // Reads back the one string writeToParcel writes; a url that was null when written comes
        // back null, not the empty default.
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
