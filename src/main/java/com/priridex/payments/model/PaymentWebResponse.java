/*
 * Carries the result fields a payment web flow reports back, including status, net amount debited,
 * payment mode, transaction and bank references, masked card data and signature. Gson fills them
 * from JSON, and the class can cross Android components as a Parcelable. Every field is a string
 * with an empty default, so keys missing from the JSON read as "" rather than null.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PaymentWebResponse implements Parcelable{

    @SerializedName("message")
    public String message = "";

    @SerializedName("status")
    public String status = "";

    @SerializedName("netAmountDebit")
    public String netAmountDebit = "";

    @SerializedName("paymentMode")
    public String paymentMode = "";

    @SerializedName("productTransactionId")
    public String productTransactionId = "";

    @SerializedName("surl")
    public String surl = "";

    @SerializedName("furl")
    public String furl = "";

    @SerializedName("mappedStatus")
    public String mappedStatus = "";

    @SerializedName("cardCategory")
    public String cardCategory = "";

    @SerializedName("paymentSource")
    public String paymentSource = "";

    @SerializedName("pgType")
    public String pgType = "";

    @SerializedName("bankcode")
    public String bankCode = "";

    @SerializedName("bankrefNo")
    public String bankRefNo = "";

    @SerializedName("cardNumber")
    public String cardNumber = "";

    @SerializedName("signature")
    public String signature = "";

    @SerializedName("paymentStatus")
    public String paymentStatus = "";

    @SerializedName("source")
    public String source = "";

    public PaymentWebResponse() {
    }

    /**
     * Reads all seventeen strings in exactly the order writeToParcel writes them. Adding a field
     * means inserting it at the same position in both methods.
     */
    public PaymentWebResponse(Parcel in) {
        message = in.readString();
        status = in.readString();
        netAmountDebit = in.readString();
        paymentMode = in.readString();
        productTransactionId = in.readString();
        surl = in.readString();
        furl = in.readString();
        mappedStatus = in.readString();
        cardCategory = in.readString();
        paymentSource = in.readString();
        pgType = in.readString();
        bankCode = in.readString();
        bankRefNo = in.readString();
        cardNumber = in.readString();
        signature = in.readString();
        paymentStatus = in.readString();
        source = in.readString();
    }

    public static final Creator<PaymentWebResponse> CREATOR = new Creator<PaymentWebResponse>() {
        @Override
        public PaymentWebResponse createFromParcel(Parcel in) {
            return new PaymentWebResponse(in);
        }

        @Override
        public PaymentWebResponse[] newArray(int size) {
            return new PaymentWebResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * False for a null or empty amount. Otherwise the amount is parsed as a float, so "12.5" gives
     * true and "0" or "-3" give false. Non-numeric text makes parseFloat throw
     * NumberFormatException.
     */
    public boolean isAmountNotZero() {
        return !TextUtils.isEmpty(netAmountDebit) && Float.parseFloat(netAmountDebit) > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(netAmountDebit);
        dest.writeString(paymentMode);
        dest.writeString(productTransactionId);
        dest.writeString(surl);
        dest.writeString(furl);
        dest.writeString(mappedStatus);
        dest.writeString(cardCategory);
        dest.writeString(paymentSource);
        dest.writeString(pgType);
        dest.writeString(bankCode);
        dest.writeString(bankRefNo);
        dest.writeString(cardNumber);
        dest.writeString(signature);
        dest.writeString(paymentStatus);
        dest.writeString(source);
    }
}
