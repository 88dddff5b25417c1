/*
 * Holds a list of areas from the server, parsed by Gson, with a count and an image URL, and passes
 * it between components as a Parcel. The list is preceded by a presence byte so the reader can
 * tell a null list from an empty one. Area items sort by name.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Areas implements Parcelable {
    @SerializedName("count")
    public int count = 0;

    /**
     * Starts empty for Gson, but reading a Parcel that carried a null list sets it to null.
     */
    @SerializedName("areas")
    public ArrayList<Area> areaList = new ArrayList<>();

    @SerializedName("url")
    public String imageUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.imageUrl);
        // Writes 0 for a null list, or 1 followed by the list; the constructor below checks the
        // same byte.
        if (this.areaList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.areaList);
        }
    }

    protected Areas(Parcel in) {
        this.count = in.readInt();
        this.imageUrl = in.readString();
        // Any flag other than 1 leaves areaList null, matching the 0 written for a null list.
        if (in.readByte() == 1) {
            this.areaList = new ArrayList<>();
            in.readList(this.areaList, Area.class.getClassLoader());
        } else {
            this.areaList = null;
        }
    }

    public static final Creator<Areas> CREATOR = new Creator<Areas>() {
        @Override
        public Areas createFromParcel(Parcel source) {
            return new Areas(source);
        }

        @Override
        public Areas[] newArray(int size) {
            return new Areas[size];
        }
    };

    public static class Area implements Parcelable, Comparable<Area> {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String areaName;

        @SerializedName("pincode")
        public String pincode;

        /**
         * Coordinates are kept as strings here, unlike City, which stores them as doubles.
         */
        @SerializedName("latitude")
        public String latitude;

        @SerializedName("longitude")
        public String longitude;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.areaName);
            dest.writeString(this.pincode);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
        }

        protected Area(Parcel in) {
            this.id = in.readInt();
            this.areaName = in.readString();
            this.pincode = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
        }

        public static final Creator<Area> CREATOR = new Creator<Area>() {
            @Override
            public Area createFromParcel(Parcel source) {
                return new Area(source);
            }

            @Override
            public Area[] newArray(int size) {
                return new Area[size];
            }
        };


        @Override
        public int compareTo(Area another) {
            // Orders areas by String natural order, which compares UTF-16 code units and so is
            // case-sensitive: "Zone" sorts before "airport" because 'Z' (90) is below 'a' (97).
            // Both names must be non-null.
            return this.areaName.compareTo(another.areaName);
        }
    }
}
