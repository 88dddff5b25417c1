/*
 * Holds a list of accreditations (each a name and a URL) together with a status string and a
 * count, all mapped from JSON and copied through a Parcel. The outer list is written after a
 * presence byte, and each FitnessAccreditation writes its own two strings. Both levels must keep
 * their read and write order in step.
 */
package com.priridex.fabric.entity.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FitnessAccreditationData implements Parcelable {

    @SerializedName("fitness_accreditations")
    public ArrayList<FitnessAccreditation> fitness_accreditations = new ArrayList<>();

    @SerializedName("status")
    public String status = "";

    /**
     * Filled from JSON separately from the list, not computed from its size, so it can differ from
     * fitness_accreditations.size().
     */
    @SerializedName("fitness_accreditations_count")
    public int fitness_accreditations_count = 0;

    public FitnessAccreditationData(Parcel in) {
        if (in.readByte() == 0x01) {
            fitness_accreditations = new ArrayList<>();
            in.readList(fitness_accreditations, FitnessAccreditation.class.getClassLoader());
        } else {
            fitness_accreditations = null;
        }
        status = in.readString();
        fitness_accreditations_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is the presence byte (0x01 followed by the list, or 0x00 alone), then status,
        // then the count. The public Parcel constructor reads these three in the same order.
        if (fitness_accreditations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_accreditations);
        }
        dest.writeString(status);
        dest.writeInt(fitness_accreditations_count);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FitnessAccreditationData> CREATOR = new Parcelable.Creator<FitnessAccreditationData>() {
        @Override
        public FitnessAccreditationData createFromParcel(Parcel in) {
            return new FitnessAccreditationData(in);
        }

        @Override
        public FitnessAccreditationData[] newArray(int size) {
            return new FitnessAccreditationData[size];
        }
    };

    public static class FitnessAccreditation implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("url")
        public String url = "";

        /**
         * Reads name before url, matching writeToParcel. A null string written on one side comes
         * back as null, replacing the empty-string default.
         */
        public FitnessAccreditation(Parcel in) {
            name = in.readString();
            url = in.readString();
        }

        public static final Creator<FitnessAccreditation> CREATOR = new Creator<FitnessAccreditation>() {
            @Override
            public FitnessAccreditation createFromParcel(Parcel in) {
                return new FitnessAccreditation(in);
            }

            @Override
            public FitnessAccreditation[] newArray(int size) {
                return new FitnessAccreditation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(url);
        }
    }

}
