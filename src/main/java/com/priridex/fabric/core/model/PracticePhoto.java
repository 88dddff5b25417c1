/*
 * Holds one practice photo parsed from JSON (id, logo flag and URL) and passes it between
 * components as a Parcel, along with a local loadFromCache flag that has no SerializedName.
 */
package com.priridex.fabric.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticePhoto implements Parcelable {

    @SerializedName("id")
    public int id = 0;

    @SerializedName("logo")
    public boolean logo = false;
    
    @SerializedName("url")
    public String url = "";

    /**
     *  used for caching 
     */
    public boolean loadFromCache = false;
    
    /**
     *  Parcelable methods and constructor
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, logo, url, then loadFromCache. Booleans go as one byte, 1 or 0, and the
        // constructor reads any non-zero byte as true, so both methods must change together.
        dest.writeInt(this.id);
        dest.writeByte((byte) (this.logo ? 1 : 0));
        dest.writeString(this.url);
        dest.writeByte((byte) (this.loadFromCache ? 1 : 0));
    }
    
    public PracticePhoto(Parcel in) {
        this.id = in.readInt();
        this.logo = in.readByte() != 0;
        this.url = in.readString();
        this.loadFromCache = in.readByte() != 0;
    }

    public static final Creator<PracticePhoto> CREATOR = new Creator<PracticePhoto>() {
        @Override
        public PracticePhoto createFromParcel(Parcel source) {
            return new PracticePhoto(source);
        }

        @Override
        public PracticePhoto[] newArray(int size) {
            return new PracticePhoto[size];
        }
    };
    
    public PracticePhoto() {}
}
