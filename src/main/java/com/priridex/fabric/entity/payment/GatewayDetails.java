/*
 * Holds the signature, payment URL, key and udf1 value returned for a payment gateway, filled by
 * Gson and copied across Android components as a Parcelable. Each field starts as an empty string,
 * so JSON without a key leaves "" rather than null.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GatewayDetails implements Parcelable {


    @SerializedName("signature")
    public String signature = "";
    @SerializedName("pgPaymentUrl")
    public String pgPaymentUrl = "";
    @SerializedName("key")
    public String key = "";
    @SerializedName("udf1")
    public String udf1 = "";

    public GatewayDetails() {
    }

    /**
     * Reads the four strings in the exact order writeToParcel writes them; a new field must go at
     * the same position on both sides.
     */
    protected GatewayDetails(Parcel in) {
        signature = in.readString();
        pgPaymentUrl = in.readString();
        key = in.readString();
        udf1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signature);
        dest.writeString(pgPaymentUrl);
        dest.writeString(key);
        dest.writeString(udf1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GatewayDetails> CREATOR = new Creator<GatewayDetails>() {
        @Override
        public GatewayDetails createFromParcel(Parcel in) {
            return new GatewayDetails(in);
        }

        @Override
        public GatewayDetails[] newArray(int size) {
            return new GatewayDetails[size];
        }
    };
}
