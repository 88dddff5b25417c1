/*
 * Holds search filter settings that Gson maps from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and each list is preceded by a presence byte. FilterKey items in the
 * amenities and gender lists are written with their class so that readList can rebuild them
 * through the given class loader.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Filter implements Parcelable {

    @SerializedName("min_fee")
    public int min_fee = -1;

    @SerializedName("max_fee")
    public int max_fee = -1;

    @SerializedName("min_time")
    public String min_time = "";

    @SerializedName("max_time")
    public String max_time = "";

    @SerializedName("max_fee_range")
    public int max_fee_range = -1;

    @SerializedName("sort_by")
    public String sort_by = "";

    @SerializedName("day")
    public ArrayList<String> day = new ArrayList<>();

    @SerializedName("amenities")
    public ArrayList<FilterKey> amenities = new ArrayList<>();

    @SerializedName("gender")
    public ArrayList<FilterKey> gender = new ArrayList<>();

    public Filter() {
    }

    protected Filter(Parcel in) {
        min_fee = in.readInt();
        max_fee = in.readInt();
        // Each list is replaced with a fresh empty one before reading, so a null list that was
        // written as flag 0x00 comes back empty rather than null.
        day = new ArrayList<>();
        if (in.readByte() == 0x01)
            in.readStringList(day);
        min_time = in.readString();
        max_time = in.readString();
        max_fee_range = in.readInt();
        sort_by = in.readString();
        amenities = new ArrayList<>();
        // readList needs FilterKey's class loader to resolve the class name that writeList stored
        // ahead of each item.
        if (in.readByte() == 0x01)
            in.readList(amenities, FilterKey.class.getClassLoader());
        gender = new ArrayList<>();
        if (in.readByte() == 0x01)
            in.readList(gender, FilterKey.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(min_fee);
        dest.writeInt(max_fee);
        // A null list writes only the 0x00 flag and no body; the reader relies on this flag to
        // know whether a list follows.
        if (day == null)
            dest.writeByte((byte) 0x00);
        else {
            dest.writeByte((byte) 0x01);
            dest.writeStringList(day);
        }

        // These four values sit between the day list and the amenities list in the stream, so
        // moving any write here means moving the matching read in the Parcel constructor.
        dest.writeString(min_time);
        dest.writeString(max_time);
        dest.writeInt(max_fee_range);
        dest.writeString(sort_by);
        if (amenities == null)
            dest.writeByte((byte) 0x00);
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(amenities);
        }
        if (gender == null)
            dest.writeByte((byte) 0x00);
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(gender);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    /**
     * One named option entry with a key, a url and a boolean flag; amenities and gender hold lists
     * of these.
     */
    public static class FilterKey implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("key")
        public String key = "";

        @SerializedName("url")
        public String url = "";

        @SerializedName("enabled_filter")
        public boolean enabled_filter = false;

        public FilterKey() {
        }

        protected FilterKey(Parcel in) {
            name = in.readString();
            key = in.readString();
            url = in.readString();
            // Any nonzero byte reads as true, matching the 0x01 or 0x00 written by writeToParcel.
            enabled_filter = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(key);
            dest.writeString(url);
            dest.writeByte((byte) (enabled_filter ? 0x01 : 0x00));
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<FilterKey> CREATOR = new Parcelable.Creator<FilterKey>() {
            @Override
            public FilterKey createFromParcel(Parcel in) {
                return new FilterKey(in);
            }

            @Override
            public FilterKey[] newArray(int size) {
                return new FilterKey[size];
            }
        };
    }
}
