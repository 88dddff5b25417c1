/*
 * Stores two independent gender flags that Gson reads from JSON and that cross an Android Parcel
 * as one byte each.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Gender implements Parcelable {

    @SerializedName("male")
    public boolean male = false;

    @SerializedName("female")
    public boolean female = false;

    /**
     * Reads in the same order writeToParcel writes, male then female; any nonzero byte becomes
     * true.
     */
    public Gender(Parcel in) {
        male = in.readByte() != 0;
        female = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these two writes is the contract with the Parcel constructor; swapping them
        // would swap the flags.
        dest.writeByte((byte) (male ? 1 : 0));
        dest.writeByte((byte) (female ? 1 : 0));
    }

    public static final Creator<Gender> CREATOR = new Creator<Gender>() {
        @Override
        public Gender createFromParcel(Parcel in) {
            return new Gender(in);
        }

        @Override
        public Gender[] newArray(int size) {
            return new Gender[size];
        }
    };
}
