/*
 * Holds an amount with its unit and lets Android pass it between components as a Parcelable. The
 * Parcel constructor reads fields in the order writeToParcel writes them, and CREATOR sends each
 * unparcel request to that constructor through parseQuantity.
 */
package com.priridex.fabric.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for quantity
 */
public class Quantity implements Parcelable, Cloneable{
    public float amount;
    public String unit;

    public Quantity(float amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    protected Quantity(Parcel in) {
        this.amount = in.readFloat();
        this.unit = in.readString();
    }

    /**
     * Copies both fields from another instance; the unit String reference is shared rather than
     * duplicated.
     */
    public Quantity(Quantity quantity){
        this.amount = quantity.amount;
        this.unit = quantity.unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The float goes first and then the unit, and a null unit is written and read back as
        // null.
        parcel.writeFloat(amount);
        parcel.writeString(unit);
    }

    public static final Parcelable.Creator<Quantity> CREATOR = new Parcelable.Creator<Quantity>() {
        @Override
        public Quantity createFromParcel(Parcel source) {
            return parseQuantity(source);
        }

        @Override
        public Quantity[] newArray(int size) {
            return newQuantityArray(size);
        }

        public Quantity parseQuantity(Parcel in) {
            return new Quantity(in);
        }

        public Quantity[] newQuantityArray(int size) {
            return new Quantity[size];
        }
    };
}
