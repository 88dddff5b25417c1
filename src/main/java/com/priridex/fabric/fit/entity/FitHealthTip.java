/*
 * Health tip with an id and its text, filled from JSON and parcelled as the int followed by the
 * string.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FitHealthTip implements Parcelable {
    @SerializedName("id") public int id = 0;
    @SerializedName("healthTip") public String healthTip = "";

    /**
     * The only constructor; it reads id, then healthTip, in the order writeToParcel writes them.
     */
    protected FitHealthTip(Parcel in) {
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
