/*
 * Response body for the coupon endpoints, holding a coupon list plus experiment, message and title
 * text. Gson fills it through the no-arg constructor, so experiment keeps its initializer when the
 * key is absent.
 */
package com.priridex.fabric.offers.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offers implements Parcelable {

    @SerializedName("experiment")
    public String experiment = "";

    @SerializedName("coupons")
    public List<Coupons> coupons;

    @SerializedName("message")
    public String message;

    @SerializedName("title")
    public String title;

    public Offers() {}

    /**
     * Reads only the coupon list, each element through Coupons.CREATOR, mirroring writeTypedList
     * below; the other fields come back at their initial values after parcelling.
     */
    private Offers(Parcel in) {
        coupons = in.createTypedArrayList(Coupons.CREATOR);
    }

    public static final Creator<Offers> CREATOR = new Creator<Offers>() {
        @Override
        public Offers createFromParcel(Parcel in) {
            return new Offers(in);
        }

        @Override
        public Offers[] newArray(int size) {
            return new Offers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(coupons);
    }
}
