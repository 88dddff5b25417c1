/*
 * Holds one delivery time slot: fields read from JSON by Gson, plus transient display and
 * selection fields. Gson skips the transient ones, but the Parcel round trip carries every field,
 * so selection and section data survive being passed in a Parcel.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderSlot implements Parcelable {

    @SerializedName("slot_column")
    public Integer slotColumn;

    @SerializedName("time_limit")
    public Integer timeLimit;

    @SerializedName("state")
    public String state;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    @SerializedName("lock")
    public boolean isLocked;

    /**
     * transient only affects Gson; writeToParcel still writes these fields.
     */
    public transient String timeString;
    public transient String date;
    public transient boolean isSelected = false;
    public transient boolean isAvailable = true;
    public transient String sectionName;
    public transient Long sectionCode;

    /**
     * Follows writeToParcel's order, not declaration order: isLocked is declared with the JSON
     * fields but comes last in the Parcel. The nullable Integer and Long values each follow a
     * presence byte, where 0 means null.
     */
    protected OrderSlot(Parcel in) {
        if (in.readByte() == 0) {
            slotColumn = null;
        } else {
            slotColumn = in.readInt();
        }
        if (in.readByte() == 0) {
            timeLimit = null;
        } else {
            timeLimit = in.readInt();
        }
        state = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        timeString = in.readString();
        date = in.readString();
        isSelected = in.readByte() != 0;
        isAvailable = in.readByte() != 0;
        sectionName = in.readString();
        if (in.readByte() == 0) {
            sectionCode = null;
        } else {
            sectionCode = in.readLong();
        }
        isLocked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (slotColumn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(slotColumn);
        }
        if (timeLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeLimit);
        }
        dest.writeString(state);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(timeString);
        dest.writeString(date);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeString(sectionName);
        // A sectionCode of 3L is written as byte 1 then long 3; a null is written as byte 0 alone.
        if (sectionCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sectionCode);
        }
        dest.writeByte((byte) (isLocked ? 1 : 0));
    }

    public static final Creator<OrderSlot> CREATOR = new Creator<OrderSlot>() {
        @Override
        public OrderSlot createFromParcel(Parcel in) {
            return new OrderSlot(in);
        }

        @Override
        public OrderSlot[] newArray(int size) {
            return new OrderSlot[size];
        }
    };
}
