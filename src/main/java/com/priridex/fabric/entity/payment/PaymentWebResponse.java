/*
 * Carries the result of a web payment as strings: status fields, amount debited, payment mode and
 * source, card and bank details, redirect URLs and a signature. Gson fills it from JSON, and it
 * round-trips through a Parcel as sixteen strings in a fixed order. Every field starts as an empty
 * string, so a key missing from the JSON stays "" rather than null.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentWebResponse implements Parcelable  {


    @SerializedName("message")
    public String message = "";
    /**
     * status, mappedStatus and paymentStatus are three separate keys; this class does not combine
     * or reconcile them.
     */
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
    /**
     * The keys bankcode and bankrefNo differ in case from the field names bankCode and bankRefNo.
     */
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

    public PaymentWebResponse() {
    }


    /**
     * Reads in the same order writeToParcel writes; if the two sequences drift apart, every later
     * value lands in the wrong field with no error, since all sixteen are strings.
     */
    protected PaymentWebResponse(Parcel in) {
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
    }

    /**
     * Writes message first and paymentStatus last; keep this list aligned with the constructor
     * above.
     */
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
    }

    @Override
    public int describeContents() {
        return 0;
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
}
