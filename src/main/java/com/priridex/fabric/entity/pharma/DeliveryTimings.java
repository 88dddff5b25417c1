/*
 * Carries delivery scheduling data parsed by Gson (a timestamp, a manual-selection switch, a
 * message and a list of Day entries) and passes it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor use the same field order.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimings implements Parcelable {

    @SerializedName(value = "timestamp")
    public String timestamp;
    @SerializedName(value = "manual_selection")
    public boolean manual_selection = true;
    @SerializedName(value = "auto_select_message")
    public String auto_select_message  = " ";
    @SerializedName(value = "days")
    public List<Day> days = new ArrayList<>();


    protected DeliveryTimings(Parcel in) {
        timestamp = in.readString();
        manual_selection = in.readByte() != 0;
        auto_select_message = in.readString();
        // A 0x01 byte means a list was written. 0x00 restores days as null rather than as an empty
        // list, so a null list survives the round trip.
        if (in.readByte() == 0x01) {
            days = new ArrayList<Day>();
            in.readList(days, Day.class.getClassLoader());
        } else {
            days = null;
        }
    }

    public static final Creator<DeliveryTimings> CREATOR = new Creator<DeliveryTimings>() {
        @Override
        public DeliveryTimings createFromParcel(Parcel in) {
            return new DeliveryTimings(in);
        }

        @Override
        public DeliveryTimings[] newArray(int size) {
            return new DeliveryTimings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timestamp);
        dest.writeByte((byte) (manual_selection ? 1 : 0));
        dest.writeString(auto_select_message);
        if (days == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each Day through writeValue, so every element must be a type Parcel
            // can write.
            dest.writeList(days);
        }
    }
}
