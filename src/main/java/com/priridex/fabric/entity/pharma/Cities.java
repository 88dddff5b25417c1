/*
 * Holds a list of cities from the server, parsed by Gson, and passes it between components as a
 * Parcel, using the same presence-byte scheme as Areas to keep a null list apart from an empty
 * one. Each City can nest an Area, which it writes with writeValue so a null area survives the
 * round trip. Cities sort by name.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Cities implements Parcelable {
    @SerializedName("count")
    public int count = 0;

    /**
     * Starts empty for Gson; reading a Parcel that carried a null list sets it to null.
     */
    @SerializedName("cities")
    public ArrayList<City> cityList = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // Byte 0 marks a null list and byte 1 a list that follows; the constructor reads the same
        // flag before any items.
        if (this.cityList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.cityList);
        }
    }

    protected Cities(Parcel in) {
        this.count = in.readInt();
        if (in.readByte() == 1) {
            this.cityList = new ArrayList<>();
            in.readList(this.cityList, City.class.getClassLoader());
        } else {
            this.cityList = null;
        }
    }

    public static final Creator<Cities> CREATOR = new Creator<Cities>() {
        @Override
        public Cities createFromParcel(Parcel source) {
            return new Cities(source);
        }

        @Override
        public Cities[] newArray(int size) {
            return new Cities[size];
        }
    };

    public static class City implements Parcelable, Comparable<City> {
        @SerializedName("name")
        public String cityName;

        @SerializedName("id")
        public int id;

        @SerializedName("url")
        public String cityUrl;

        /**
         * Optional nested area; may be null.
         */
        @SerializedName("area")
        public Areas.Area area;

        @SerializedName("longitude")
        public double longitude;

        @SerializedName("latitude")
        public double latitude;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is id, name, URL, longitude, latitude, area; longitude comes before latitude,
            // and the constructor must keep that order or the two doubles swap without any error.
            dest.writeInt(this.id);
            dest.writeString(this.cityName);
            dest.writeString(this.cityUrl);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            // writeValue stores a type tag and, for a Parcelable, its class name, so both a null
            // area and a present one round-trip.
            dest.writeValue(this.area);
        }

        protected City(Parcel in) {
            this.id = in.readInt();
            this.cityName = in.readString();
            this.cityUrl = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            // Area's class loader lets readValue find its CREATOR; the cast matches what was
            // written, an Area or null.
            this.area = (Areas.Area) in.readValue(Areas.Area.class.getClassLoader());
        }

        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel source) {
                return new City(source);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };

        @Override
        public int compareTo(City another) {
            // Same case-sensitive String order as Area, so "Zeta" sorts before "alpha"; both names
            // must be non-null.
            return this.cityName.compareTo(another.cityName);
        }
    }
}
