/*
 * Pairs a Gson-mapped list of clinic profiles with a count and passes both through a Parcel. The
 * parcel layout is a presence byte, then the list when present, then the count. Reads follow the
 * same order as writes.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MCECentres implements Parcelable {

    @SerializedName("clinics")
    public ArrayList<CentresProfile> clinics = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;


    /**
     * If the flag byte is 0, clinics stays a new empty list, so a null list that was written comes
     * back empty, not null.
     */
    public MCECentres(Parcel in) {
        clinics = new ArrayList<>();
        if (in.readByte() == 0x01) {
            // readList uses CentresProfile's class loader to rebuild each parcelled element.
            in.readList(clinics, CentresProfile.class.getClassLoader());
        }
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 0x00 or 0x01 flag byte lets the constructor know whether a list follows before it
        // reads the count.
        if (clinics == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(clinics);
        }
        dest.writeInt(count);
    }

    @SuppressWarnings("unused")
    public static final Creator<MCECentres> CREATOR = new Creator<MCECentres>() {
        @Override
        public MCECentres createFromParcel(Parcel in) {
            return new MCECentres(in);
        }

        @Override
        public MCECentres[] newArray(int size) {
            return new MCECentres[size];
        }
    };

    /**
     * Gives Gson a no-arg constructor, so field initializers run and missing keys leave an empty
     * list and 0.
     */
    public MCECentres() {

    }
}
