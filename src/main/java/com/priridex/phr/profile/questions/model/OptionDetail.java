/*
 * Models one selectable answer option as Gson decodes it from JSON: its label, value, image,
 * filling keys, and an optional nested description of a URL that further options come from. Both
 * the option and its nested OptionUrlData are Parcelable, and each pairs writeToParcel with a
 * Parcel constructor that reads the same fields in the same order.
 */
package com.priridex.phr.profile.questions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OptionDetail implements Parcelable {

    public static final Parcelable.Creator<OptionDetail> CREATOR = new Parcelable.Creator<OptionDetail>() {
        @Override
        public OptionDetail createFromParcel(Parcel source) {
            return new OptionDetail(source);
        }

        @Override
        public OptionDetail[] newArray(int size) {
            return new OptionDetail[size];
        }
    };

    @SerializedName("display_string")
    public String displayString;

    @SerializedName("options_url")
    public String optionUrl;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * The JSON key filling_key maps to a list of strings, which is parceled as a string list and
     * rebuilt with createStringArrayList.
     */
    @SerializedName("filling_key")
    public ArrayList<String> fillingKeys;

    @SerializedName("value")
    public String value;

    @SerializedName("options_url_data")
    public OptionUrlData optionUrlData;

    /**
     * Read order must mirror writeToParcel: display string, options URL, image URL, filling keys,
     * value, then the nested OptionUrlData, which is loaded with its own class loader.
     */
    public OptionDetail(Parcel parcel) {
        this.displayString = parcel.readString();
        this.optionUrl = parcel.readString();
        this.imageUrl = parcel.readString();
        this.fillingKeys = parcel.createStringArrayList();
        this.value = parcel.readString();
        this.optionUrlData = parcel.readParcelable(OptionUrlData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayString);
        parcel.writeString(optionUrl);
        parcel.writeString(imageUrl);
        parcel.writeStringList(fillingKeys);
        parcel.writeString(value);
        // writeParcelable records the nested object's class name, so readParcelable can find
        // OptionUrlData's CREATOR when the parcel is read back.
        parcel.writeParcelable(optionUrlData, flags);
    }

    public static class OptionUrlData implements Parcelable {

        public static final Parcelable.Creator<OptionUrlData> CREATOR = new Parcelable.Creator<OptionUrlData>() {
            @Override
            public OptionUrlData createFromParcel(Parcel source) {
                return new OptionUrlData(source);
            }

            @Override
            public OptionUrlData[] newArray(int size) {
                return new OptionUrlData[size];
            }
        };

        @SerializedName("url")
        public String url;

        /**
         * Stored in the parcel as a single byte, 1 for true and 0 for false, and any non-zero byte
         * reads back as true.
         */
        @SerializedName("filter")
        public boolean filter;

        @SerializedName("key")
        public String key;

        public OptionUrlData(Parcel parcel) {
            this.url = parcel.readString();
            this.filter = parcel.readByte() != 0;
            this.key = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(url);
            parcel.writeByte((byte) (filter ? 1 : 0));
            parcel.writeString(key);
        }
    }
}
