/*
 * Describes one named amenity with a nullable Boolean value and a URL, mapped from JSON by Gson
 * and parceled as the name, a three-state byte and the URL.
 */
package com.priridex.fabric.entity.wellness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelnessAmenities implements Parcelable {

    @SerializedName("name")
    public String name = "";

    /**
     * Boxed so that it can carry null as well as true and false. It defaults to true when an
     * object is created normally.
     */
    @SerializedName("value")
    public Boolean value = true;

    @SerializedName("url")
    public String url = "";

    protected WelnessAmenities(Parcel in) {
        name = in.readString();
        byte valueVal = in.readByte();
        // Decodes the three-state byte: 0x02 gives null, 0x00 gives false, and any other value
        // gives true. For example, null is written as 0x02 and read back as null.
        value = valueVal == 0x02 ? null : valueVal != 0x00;
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Null needs its own byte value because a plain boolean byte cannot tell null apart from
        // false.
        if (value == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (value ? 0x01 : 0x00));
        }
        dest.writeString(url);
    }

    public static final Parcelable.Creator<WelnessAmenities> CREATOR = new Parcelable.Creator<WelnessAmenities>() {
        @Override
        public WelnessAmenities createFromParcel(Parcel in) {
            return new WelnessAmenities(in);
        }

        @Override
        public WelnessAmenities[] newArray(int size) {
            return new WelnessAmenities[size];
        }
    };
}
