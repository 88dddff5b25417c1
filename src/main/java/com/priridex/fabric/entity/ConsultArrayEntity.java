/*
 * Holds two string lists decoded from the JSON keys specialities and occupations, and carries them
 * between Android components as a Parcelable. writeToParcel writes the lists in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the entry point Android
 * uses to rebuild an instance.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultArrayEntity implements Parcelable {
    @SerializedName("specialities")
    public ArrayList<String> specialities = new ArrayList<String>();

    @SerializedName("occupations")
    public ArrayList<String> occupations = new ArrayList<String>();

    public ConsultArrayEntity() {
    }

    /**
     * Reads must follow the write order in writeToParcel, specialities first and then occupations.
     * Swapping either side would put each list into the other field.
     */
    public ConsultArrayEntity(Parcel in) {
        specialities = in.readArrayList(String.class.getClassLoader());
        occupations = in.readArrayList(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing a null list to writeList writes a marker that readArrayList turns back into
        // null.
        dest.writeList(specialities);
        dest.writeList(occupations);
    }

    public static final Creator<ConsultArrayEntity> CREATOR = new Creator<ConsultArrayEntity>() {
        @Override
        public ConsultArrayEntity createFromParcel(Parcel in) {
            return new ConsultArrayEntity(in);
        }

        @Override
        public ConsultArrayEntity[] newArray(int size) {
            return new ConsultArrayEntity[size];
        }
    };
}
