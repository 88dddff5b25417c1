/*
 * Holds one health tip, an id and its text, parsed from JSON by Gson and parceled as the id
 * followed by the text; the Parcel constructor reads them in that order.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FitHealthTip implements Parcelable {

    @SerializedName("id")
    public int id = 0;

    @SerializedName("healthTip")
    public String healthTip = "";

    /**
     * No no-argument constructor is declared, so instances come from Gson or from this Parcel
     * path.
     */
    public FitHealthTip(Parcel in) {
        id = in.readInt();
        healthTip = in.readString();
    }

    public static final Creator<FitHealthTip> CREATOR = new Creator<FitHealthTip>() {
        @Override
        public FitHealthTip createFromParcel(Parcel in) {
            return new FitHealthTip(in);
        }

        @Override
        public FitHealthTip[] newArray(int size) {
            return new FitHealthTip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(healthTip);
    }
}
