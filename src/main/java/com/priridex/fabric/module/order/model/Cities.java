/*
 * Parcelable Gson model of a list of cities with a count; each City holds coordinates and an
 * optional nested Areas.Area. Cities and City each read their Parcel in the same order that their
 * writeToParcel writes it. The list is preceded by a presence byte, so a null list and an empty
 * list stay distinct.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Cities implements Parcelable{

    @SerializedName("count")
    public int count = 0;

    @SerializedName("cities")
    public ArrayList<City> cityList = new ArrayList<>();

    public Cities(Parcel in) {
        count = in.readInt();
        // 0x01 means a list follows; 0x00 leaves cityList null, replacing the initializer's empty
        // list.
        if (in.readByte() == 0x01) {
            cityList = new ArrayList<>();
            in.readList(cityList, City.class.getClassLoader());
        } else {
            cityList = null;
        }
    }

    public static final Creator<Cities> CREATOR = new Creator<Cities>() {
        @Override
        public Cities createFromParcel(Parcel in) {
            return new Cities(in);
        }

        @Override
        public Cities[] newArray(int size) {
            return new Cities[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        if (cityList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(cityList);
        }
    }

    public static class City implements Parcelable, Comparable<City> {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String cityName;

        @SerializedName("url")
        public String cityUrl;

        @SerializedName("longitude")
        public double longitude;

        @SerializedName("latitude")
        public double latitude;

        @SerializedName("area")
        public Areas.Area area;

        /**
         * Field order must match writeToParcel: id, name, url, longitude before latitude, then the
         * area value.
         */
        public City(Parcel in) {
            id = in.readInt();
            cityName = in.readString();
            cityUrl = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            // readValue restores either null or the Parcelable Area written by writeValue, so a
            // missing area survives the round trip.
            area = (Areas.Area) in.readValue(Areas.Area.class.getClassLoader());
        }

        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(cityName);
            dest.writeString(cityUrl);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            // writeValue tags the type of the value, which lets a null area be written without a
            // separate presence byte.
            dest.writeValue(area);
        }

        /**
         * Orders cities by their names.
         * @param city city to be compared against.
         *
         * @return compare integer
         */
        @Override
        public int compareTo(City city) {
            // Comparison uses UTF-16 code units, so "B" precedes "a"; cityName must be non-null on
            // both sides.
            return this.cityName.compareTo(city.cityName);
        }
    }
}
