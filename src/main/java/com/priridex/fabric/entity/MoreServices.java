/*
 * Pairs a Gson-mapped list of facilities with a count and carries both through a Parcel. The
 * layout is a presence byte, then the list when present, then the count. Unlike MCECentres, a null
 * list survives the round trip as null.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoreServices implements Parcelable {

    /**
     * There is no no-arg constructor, so Gson allocates the object without running this
     * initializer; a missing "facilities" key then leaves the field null.
     */
    @SerializedName("facilities")
    public ArrayList<BaseProfile.Facilities> facilities = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a single 0x00 byte, and the constructor turns that back into
        // null.
        if (facilities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(facilities);
        }
        // The count comes after the list here, and the constructor reads it last to stay aligned
        // with the byte stream.
        dest.writeInt(count);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MoreServices> CREATOR = new Parcelable.Creator<MoreServices>() {
        @Override
        public MoreServices createFromParcel(Parcel in) {
            return new MoreServices(in);
        }

        @Override
        public MoreServices[] newArray(int size) {
            return new MoreServices[size];
        }
    };

    public MoreServices(Parcel in) {
        if (in.readByte() == 0x01) {
            facilities = new ArrayList<>();
            // readList uses this class loader to recreate each parcelled element of the list.
            in.readList(facilities, BaseProfile.Facilities.Facility.class.getClassLoader());
        } else {
            facilities = null;
        }
        count = in.readInt();
    }

}
