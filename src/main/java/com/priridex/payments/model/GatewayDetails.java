/*
 * Holds the values a payment gateway response returns (signature, payment URL, key, udf1, web
 * signature), parsed by Gson and passed as a Parcelable. Every field starts as "". Gson uses the
 * no-argument constructor, so keys missing from the JSON keep "", while an explicit JSON null sets
 * null.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This model is use to hold details of gateway response
 */

public class GatewayDetails implements Parcelable{

    @SerializedName("signature")
    public String signature = "";

    @SerializedName("pgPaymentUrl")
    public String pgPaymentUrl = "";

    @SerializedName("key")
    public String key = "";

    @SerializedName("udf1")
    public String udf1 = "";

    @SerializedName("webSignature")
    public String webSignature = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signature);
        dest.writeString(this.pgPaymentUrl);
        dest.writeString(this.key);
        dest.writeString(this.udf1);
        dest.writeString(this.webSignature);
    }

    public GatewayDetails() {
    }

    /**
     * Strings are read back in the exact order writeToParcel wrote them. Reordering either side
     * shifts every later field into the wrong slot. A null that was written is read back as null,
     * replacing the "" default.
     */
    public GatewayDetails(Parcel in) {
        this.signature = in.readString();
        this.pgPaymentUrl = in.readString();
        this.key = in.readString();
        this.udf1 = in.readString();
        this.webSignature = in.readString();
    }

    public static final Parcelable.Creator<GatewayDetails> CREATOR = new Parcelable.Creator<GatewayDetails>() {
        @Override
        public GatewayDetails createFromParcel(Parcel source) {
            return new GatewayDetails(source);
        }

        @Override
        public GatewayDetails[] newArray(int size) {
            return new GatewayDetails[size];
        }
    };
}
