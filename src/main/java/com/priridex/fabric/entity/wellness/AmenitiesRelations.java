/*
 * Holds a wellness amenities count and list, parsed from JSON by Gson keys and parcelable for
 * Android. The Parcel form is the count followed by a presence byte: 0x01 and then the list when
 * the list is non-null, or 0x00 alone when it is null, so a null list comes back as null rather
 * than empty.
 */
package com.priridex.fabric.entity.wellness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AmenitiesRelations implements Parcelable {

    @SerializedName("wellness_amenities_count")
    public int wellness_amenities_count = 0;

    @SerializedName("wellness_amenities")
    public ArrayList<WelnessAmenities> wellness_amenities = new ArrayList<>();

    /**
     * Any presence byte other than 0x01 leaves the list null, and the count is read as written
     * without being checked against the list size.
     */
    protected AmenitiesRelations(Parcel in) {
        wellness_amenities_count = in.readInt();
        if (in.readByte() == 0x01) {
            wellness_amenities = new ArrayList<WelnessAmenities>();
            in.readList(wellness_amenities, WelnessAmenities.class.getClassLoader());
        } else {
            wellness_amenities = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wellness_amenities_count);
        if (wellness_amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(wellness_amenities);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<AmenitiesRelations> CREATOR = new Creator<AmenitiesRelations>() {
        @Override
        public AmenitiesRelations createFromParcel(Parcel in) {
            return new AmenitiesRelations(in);
        }

        @Override
        public AmenitiesRelations[] newArray(int size) {
            return new AmenitiesRelations[size];
        }
    };
}
