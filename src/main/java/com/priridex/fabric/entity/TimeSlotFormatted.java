/*
 * Describes one schedule entry: a day label, three session strings and two flags, filled by Gson
 * from the keyed JSON and passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same sequence, four strings and then two flag bytes, because Parcel
 * values are matched by position, not by name.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeSlotFormatted implements Parcelable {

    @SerializedName("day")
    public String day = "";

    @SerializedName("session1")
    public String session1 = "";

    @SerializedName("session2")
    public String session2 = "";

    @SerializedName("session3")
    public String session3 = "";

    @SerializedName("isAvailableToday")
    public boolean isAvailableToday = false;

    @SerializedName("isClosed")
    public boolean isClosed = false;

    /**
     * Keeps the field defaults, empty strings and both flags false, for entries built in code.
     */
    public TimeSlotFormatted() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.session1);
        dest.writeString(this.session2);
        dest.writeString(this.session3);
        // Each flag is written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.isAvailableToday ? 1 : 0));
        dest.writeByte((byte) (this.isClosed ? 1 : 0));
    }

    public TimeSlotFormatted(Parcel in) {
        this.day = in.readString();
        this.session1 = in.readString();
        this.session2 = in.readString();
        this.session3 = in.readString();
        // Any nonzero byte reads as true, which matches the 1/0 bytes written above.
        this.isAvailableToday = in.readByte() != 0;
        this.isClosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TimeSlotFormatted> CREATOR = new Parcelable.Creator<TimeSlotFormatted>() {
        @Override
        public TimeSlotFormatted createFromParcel(Parcel source) {
            return new TimeSlotFormatted(source);
        }

        @Override
        public TimeSlotFormatted[] newArray(int size) {
            return new TimeSlotFormatted[size];
        }
    };

}
