/*
 * Parcelable Gson model of a list of areas with a count and an image URL. Each Area is itself
 * Parcelable, so the list can go through Parcel.writeList and readList. The Parcel constructor
 * must read in the exact order writeToParcel writes: count, imageUrl, a presence byte, then the
 * list.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Areas implements Parcelable {

    @SerializedName("count")
    public int count = 0;

    @SerializedName("areas")
    public ArrayList<Area> areaList = new ArrayList<>();

    @SerializedName("url")
    public String imageUrl;

    public Areas(Parcel in) {
        count = in.readInt();
        imageUrl = in.readString();
        // Byte 0x01 means a list follows; 0x00 restores a null areaList, replacing the empty list
        // set by the field initializer.
        if (in.readByte() == 0x01) {
            areaList = new ArrayList<>();
            // The Area class loader lets readList rebuild the Area objects from their Parcelable
            // records.
            in.readList(areaList, Area.class.getClassLoader());
        } else {
            areaList = null;
        }
    }

    public static final Creator<Areas> CREATOR = new Creator<Areas>() {
        @Override
        public Areas createFromParcel(Parcel in) {
            return new Areas(in);
        }

        @Override
        public Areas[] newArray(int size) {
            return new Areas[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(imageUrl);
        // The presence byte is written first, so a null list stays null after the round trip
        // instead of reading back as empty.
        if (areaList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(areaList);
        }
    }

    public static class Area implements Parcelable, Comparable<Area> {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String areaName;

        @SerializedName("pincode")
        public String pincode;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("longitude")
        public String longitude;

        /**
         * Reads in the same order writeToParcel writes: id, name, pincode, latitude, longitude.
         */
        public Area(Parcel in) {
            id = in.readInt();
            areaName = in.readString();
            pincode = in.readString();
            latitude = in.readString();
            longitude = in.readString();
        }

        public static final Creator<Area> CREATOR = new Creator<Area>() {
            @Override
            public Area createFromParcel(Parcel in) {
                return new Area(in);
            }

            @Override
            public Area[] newArray(int size) {
                return new Area[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(areaName);
            dest.writeString(pincode);
            dest.writeString(latitude);
            dest.writeString(longitude);
        }

        @Override
        public int compareTo(Area o) {
            return this.areaName.compareTo(o.areaName);
        }
    }
}
