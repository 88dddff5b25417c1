/*
 * Holds a product's numeric id and name, filled from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable.
 */
package com.priridex.fabric.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The product a coupon is limited to; offers are filtered by its id and tracked by its name.
 */
public class Product implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; changing one
     * order without the other gives wrong values.
     */
    protected Product(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild Product instances and arrays.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
