/*
 * Slot-booking data, serialised by Gson and passed between components as a Parcel. Its three
 * Integer fields may be null, so each is written as a presence byte followed by the int only when
 * present.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookSlot  implements Parcelable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("date")
    public String date;

    @SerializedName("slot_column")
    public Integer slotColumn;

    @SerializedName("time_limit")
    public Integer timeLimit;

    @SerializedName("sub_area_id")
    public Integer subAreaId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is date, slotColumn, timeLimit, uuid, subAreaId, not declaration order; the
        // constructor must read in this same order.
        dest.writeString(this.date);
        // A null slotColumn writes only byte 0; a value of 5 writes byte 1 and then int 5.
        if (this.slotColumn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.slotColumn);
        }
        if (this.timeLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.timeLimit);
        }
        dest.writeString(this.uuid);
        if (this.subAreaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.subAreaId);
        }

    }

    public BookSlot() {
    }

    protected BookSlot(Parcel in) {
        this.date = in.readString();
        // Reads the presence byte first; on 0 no int is consumed, so the next read lines up with
        // timeLimit's byte.
        this.slotColumn = in.readByte() == 0 ? null : in.readInt();
        this.timeLimit = in.readByte() == 0 ? null : in.readInt();
        this.uuid = in.readString();
        this.subAreaId = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<BookSlot> CREATOR = new Creator<BookSlot>() {
        @Override
        public BookSlot createFromParcel(Parcel source) {
            return new BookSlot(source);
        }

        @Override
        public BookSlot[] newArray(int size) {
            return new BookSlot[size];
        }
    };
}
