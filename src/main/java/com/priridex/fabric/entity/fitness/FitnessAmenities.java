/*
 * Wraps a count and a list of WelnessAmenities entries mapped from JSON and passes them through a
 * Parcel. The count is written first, then a presence byte before the list.
 */
package com.priridex.fabric.entity.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.wellness.WelnessAmenities;

import java.util.ArrayList;

public class FitnessAmenities implements Parcelable {

    @SerializedName("fitness_amenities")
    public ArrayList<WelnessAmenities> fitness_amenities = new ArrayList<>();

    @SerializedName("fitness_amenities_count")
    public int fitness_amenities_count = 0;

    protected FitnessAmenities(Parcel in) {
        fitness_amenities_count = in.readInt();
        // Unlike the other lists in these classes, a 0x00 marker yields an empty list instead of
        // null. After unparcelling, fitness_amenities is therefore never null, even if the
        // sender's was.
        if (in.readByte() == 0x01) {
            fitness_amenities = new ArrayList<>();
            in.readList(fitness_amenities, WelnessAmenities.class.getClassLoader());
        } else {
            fitness_amenities = new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes ahead of the flag and list because the constructor reads it first;
        // reordering either method breaks the other.
        dest.writeInt(fitness_amenities_count);
        if (fitness_amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_amenities);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FitnessAmenities> CREATOR = new Parcelable.Creator<FitnessAmenities>() {
        @Override
        public FitnessAmenities createFromParcel(Parcel in) {
            return new FitnessAmenities(in);
        }

        @Override
        public FitnessAmenities[] newArray(int size) {
            return new FitnessAmenities[size];
        }
    };
}
