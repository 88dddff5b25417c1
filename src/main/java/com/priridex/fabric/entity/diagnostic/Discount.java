/*
 * Holds one discount record mapped from JSON (id, type, amount, description and coupon code). It
 * flattens the record into a Parcel as two ints and three strings and restores them in the same
 * order through CREATOR.
 */
package com.priridex.fabric.entity.diagnostic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Discount implements Parcelable {
    public static final String TYPE_ABSOLUTE = "absolute";
    public static final String TYPE_PERCENTAGE = "percentage";

    @SerializedName("id")
    public int id;

    @SerializedName("discount_type")
    public String discount_type;

    @SerializedName("discount")
    public int discount;

    @SerializedName("description")
    public String description;

    @SerializedName("coupon_code")
    public String coupon_code;

    /**
     * Public no-argument constructor for building an empty instance, for example by Gson. The
     * Parcel constructor is private and can be reached only through CREATOR.
     */
    public Discount(){}

    private Discount(Parcel in) {
        id = in.readInt();
        discount_type = in.readString();
        discount = in.readInt();
        description = in.readString();
        coupon_code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, type, amount, description, coupon code, and the private constructor
        // reads in exactly this order. Swapping two of the string writes would silently swap those
        // values on the receiving side.
        dest.writeInt(id);
        dest.writeString(discount_type);
        dest.writeInt(discount);
        dest.writeString(description);
        dest.writeString(coupon_code);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Discount> CREATOR = new Parcelable.Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
