/*
 * Parcelable holder of values about an order: prescription flags, cart counts and value, delivery
 * days, address label and status, so they can travel in a Bundle or Intent.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderEventData implements Parcelable {
    public boolean hasRxItems = false;
    public boolean hadAddedRx = false;
    public int cartItemsCount;
    public int cartDrugsCount;
    public float cartValue;
    public int daysToDeliver;
    public String addressLabel = "";
    public String orderStatus = "";


    /**
     * Fields are read in exactly the order writeToParcel writes them, with daysToDeliver last,
     * after the strings. Changing one side alone makes the other misread every later field. Each
     * boolean is one byte, and any non-zero value is true.
     */
    public OrderEventData(Parcel in) {
        hasRxItems = in.readByte() != 0;
        hadAddedRx = in.readByte() != 0;
        cartItemsCount = in.readInt();
        cartDrugsCount = in.readInt();
        cartValue = in.readFloat();
        // readString returns null if null was written, so the empty-string defaults hold only for
        // objects built with the no-argument constructor.
        addressLabel = in.readString();
        orderStatus = in.readString();
        daysToDeliver = in.readInt();
    }

    public static final Creator<OrderEventData> CREATOR = new Creator<OrderEventData>() {
        @Override
        public OrderEventData createFromParcel(Parcel in) {
            return new OrderEventData(in);
        }

        @Override
        public OrderEventData[] newArray(int size) {
            return new OrderEventData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasRxItems ? 1 : 0));
        dest.writeByte((byte) (hadAddedRx ? 1 : 0));
        dest.writeInt(cartItemsCount);
        dest.writeInt(cartDrugsCount);
        dest.writeFloat(cartValue);
        dest.writeString(addressLabel);
        dest.writeString(orderStatus);
        dest.writeInt(daysToDeliver);
    }

    public OrderEventData() {
    }
}
