/*
 * Carries a payment response. Gson fills the top-level strings and the suborders list from JSON,
 * after which the object can pass between Android components as a Parcelable. Each SubOrder is
 * itself Parcelable and is nested in the parent's parcel as a typed list, so in both directions
 * the list must sit between productTransactionId and signature. The four getters return their
 * stored fields unchanged.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentResponseObject implements Parcelable {

    @SerializedName("key")
    public String key = "";

    @SerializedName("userId")
    public String userId = "";

    @SerializedName("details")
    public String details = "";

    @SerializedName("currency")
    public String currency = "";

    @SerializedName("firstName")
    public String firstName = "";

    @SerializedName("userName")
    public String userName = "";

    @SerializedName("userPhone")
    public String userPhone = "";

    @SerializedName("userEmail")
    public String userEmail = "";

    @SerializedName("surl")
    public String surl = "";

    @SerializedName("curl")
    public String curl = "";

    @SerializedName("furl")
    public String furl = "";

    @SerializedName("version")
    public String version = "";

    @SerializedName("productTransactionId")
    public String productTransactionId = "";

    /**
     * The JSON key is suborders. With the no-arg constructor, Gson sets only the keys present, so
     * a response without suborders leaves this empty list in place.
     */
    @SerializedName("suborders")
    public ArrayList<SubOrder> suborder = new ArrayList<>();

    @SerializedName("signature")
    public String signature = "";

    public PaymentResponseObject() {

    }

    /**
     * Reads 13 strings, then the SubOrder list through SubOrder.CREATOR, then signature, mirroring
     * writeToParcel. A list written as null reads back as null rather than as an empty list.
     */
    protected PaymentResponseObject(Parcel in) {
        key = in.readString();
        userId = in.readString();
        details = in.readString();
        currency = in.readString();
        firstName = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        userEmail = in.readString();
        surl = in.readString();
        curl = in.readString();
        furl = in.readString();
        version = in.readString();
        productTransactionId = in.readString();
        suborder = in.createTypedArrayList(SubOrder.CREATOR);
        signature = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, nested SubOrders included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(userId);
        dest.writeString(details);
        dest.writeString(currency);
        dest.writeString(firstName);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(userEmail);
        dest.writeString(surl);
        dest.writeString(curl);
        dest.writeString(furl);
        dest.writeString(version);
        dest.writeString(productTransactionId);
        // writeTypedList writes the list size and then each element through
        // SubOrder.writeToParcel, so any change to the SubOrder layout also changes this object's
        // layout.
        dest.writeTypedList(suborder);
        dest.writeString(signature);
    }

    /**
     * Android uses CREATOR to rebuild PaymentResponseObject instances and arrays from a Parcel.
     */
    public static final Creator<PaymentResponseObject> CREATOR = new Creator<PaymentResponseObject>() {
        @Override
        public PaymentResponseObject createFromParcel(Parcel in) {
            return new PaymentResponseObject(in);
        }

        @Override
        public PaymentResponseObject[] newArray(int size) {
            return new PaymentResponseObject[size];
        }
    };

    public String getCurl() {
        return curl;
    }

    public String getSurl() {
        return surl;
    }

    public String getFurl() {
        return furl;
    }

    public String getSignature() {
        return signature;
    }


    /**
     * One sub-order with its amounts held as float. Gson reads the JSON numbers straight into
     * these fields, and the sub-order parcels itself independently of the parent.
     */
    public static class SubOrder implements Parcelable {

        @SerializedName("name")
        public String name = "";
        @SerializedName("details")
        public String details = "";
        @SerializedName("amount")
        public float amount = 0;
        @SerializedName("type")
        public String type = "";
        @SerializedName("productSubTransactionId")
        public String productSubTransactionId = "";
        @SerializedName("aggregatorCharges")
        public float aggregatorCharges = 0;
        @SerializedName("settlementAmount")
        public float settlementAmount = 0;
        @SerializedName("submerchantPriridexId")
        public int submerchantPriridexId = 0;
        @SerializedName("submerchantDiscount")
        public float submerchantDiscount = 0;
        @SerializedName("aggregatorDiscount")
        public float aggregatorDiscount = 0;


        public SubOrder() {

        }

        /**
         * Mirrors SubOrder.writeToParcel, where strings, floats and one int are interleaved. Each
         * read must use the matching type; for example, submerchantPriridexId uses readInt and the
         * amounts use readFloat.
         */
        protected SubOrder(Parcel in) {
            name = in.readString();
            details = in.readString();
            amount = in.readFloat();
            type = in.readString();
            productSubTransactionId = in.readString();
            aggregatorCharges = in.readFloat();
            settlementAmount = in.readFloat();
            submerchantPriridexId = in.readInt();
            submerchantDiscount = in.readFloat();
            aggregatorDiscount = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel keeps no field names, so values are matched only by position in this sequence;
         * reordering lines here without doing the same in the constructor mixes up the fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(details);
            dest.writeFloat(amount);
            dest.writeString(type);
            dest.writeString(productSubTransactionId);
            dest.writeFloat(aggregatorCharges);
            dest.writeFloat(settlementAmount);
            dest.writeInt(submerchantPriridexId);
            dest.writeFloat(submerchantDiscount);
            dest.writeFloat(aggregatorDiscount);
        }

        /**
         * The parent's createTypedArrayList calls this CREATOR once per element to rebuild the
         * list.
         */
        public static final Creator<SubOrder> CREATOR = new Creator<SubOrder>() {
            @Override
            public SubOrder createFromParcel(Parcel in) {
                return new SubOrder(in);
            }

            @Override
            public SubOrder[] newArray(int size) {
                return new SubOrder[size];
            }
        };
    }
}
