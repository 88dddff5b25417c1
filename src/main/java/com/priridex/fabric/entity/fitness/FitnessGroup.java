/*
 * Groups a list of FitnessCentre objects with a count from JSON and copies both through a Parcel:
 * first the list behind a presence byte, then the count.
 */
package com.priridex.fabric.entity.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FitnessGroup implements Parcelable {
    @SerializedName("fitness_centers")
    public ArrayList<FitnessCentre> fitness_centers = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;

    public FitnessGroup() {

    }

    protected FitnessGroup(Parcel in) {
        // A non-zero marker reads the list into the field's initial empty list, and a 0x00 marker
        // keeps a new empty list. Either way, fitness_centers is never null after unparcelling.
        if (in.readByte() != 0x00) {
            in.readList(fitness_centers, FitnessCentre.class.getClassLoader());
        } else {
            fitness_centers = new ArrayList<>();
        }
        count = in.readInt();
    }

    public static final Creator<FitnessGroup> CREATOR = new Creator<FitnessGroup>() {
        @Override
        public FitnessGroup createFromParcel(Parcel in) {
            return new FitnessGroup(in);
        }

        @Override
        public FitnessGroup[] newArray(int size) {
            return new FitnessGroup[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0x01 and the list when present, or only 0x00 when null, which the reader turns
        // into an empty list.
        if (fitness_centers != null) {
            dest.writeByte((byte) 0x01);
            dest.writeList(fitness_centers);
        } else {
            dest.writeByte((byte) 0x00);
        }
        dest.writeInt(count);
    }
}
