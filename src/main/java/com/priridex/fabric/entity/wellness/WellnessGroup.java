/*
 * Holds a count and a list of WellnessCentre entries, mapped from JSON by Gson and passed between
 * components as a Parcel. The Parcel layout is a presence byte, then the list when that byte is
 * nonzero, then the count.
 */
package com.priridex.fabric.entity.wellness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WellnessGroup implements Parcelable {

    /**
     * Rebuilds a group through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WellnessGroup> CREATOR = new Parcelable.Creator<WellnessGroup>() {
        @Override
        public WellnessGroup createFromParcel(Parcel source) {
            return new WellnessGroup(source);
        }

        @Override
        public WellnessGroup[] newArray(int size) {
            return new WellnessGroup[size];
        }
    };
    @SerializedName("wellness_centers")
    public ArrayList<WellnessCentre> wellness_centers = new ArrayList<>();
    /**
     * Nothing here keeps count equal to wellness_centers.size(), so the two values can differ.
     */
    @SerializedName("count")
    public int count = 0;

    public WellnessGroup() {
    }

    protected WellnessGroup(Parcel in) {
        // Any nonzero byte means a list follows. A 0x00 byte restores wellness_centers as null, so
        // a null list round-trips as null.
        if (in.readByte() != 0x00) {
            wellness_centers = new ArrayList<WellnessCentre>();
            // Each element was written by writeValue as a Parcelable tagged with its class. This
            // loader lets readList find WellnessCentre.CREATOR.
            in.readList(wellness_centers, WellnessCentre.class.getClassLoader());
        } else {
            wellness_centers = null;
        }
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte before the list so the reader knows whether to call readList.
        if (wellness_centers != null) {
            dest.writeByte((byte) (0x01));
            dest.writeList(wellness_centers);
        } else {
            dest.writeByte((byte) (0x00));
        }
        dest.writeInt(count);
    }
}
