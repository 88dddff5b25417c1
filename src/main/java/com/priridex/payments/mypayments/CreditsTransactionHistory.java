/*
 * Holds one credits transaction as Gson fills it from the JSON keys transaction_date, product,
 * amount and expiry_date, with every value kept as a string and none of them parsed, and lets it
 * travel between Android components as a Parcelable. The parcel constructor reads the four strings
 * in exactly the order writeToParcel writes them, so adding or moving a field means changing both
 * methods in step.
 */
package com.priridex.payments.mypayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One credits transaction: what it was for, when, the amount and when the credit expires.
 */
public class CreditsTransactionHistory implements Parcelable {

    /**
     * Parcel calls this to rebuild entries; the history payload passes it to createTypedArrayList
     * when it reads its list.
     */
    public static final Creator<CreditsTransactionHistory> CREATOR = new Creator<CreditsTransactionHistory>() {
        @Override
        public CreditsTransactionHistory createFromParcel(Parcel in) {
            return new CreditsTransactionHistory(in);
        }

        @Override
        public CreditsTransactionHistory[] newArray(int size) {
            return new CreditsTransactionHistory[size];
        }
    };

    @SerializedName("transaction_date")
    public String transactionDate;

    @SerializedName("product")
    public String product;

    @SerializedName("amount")
    public String amount;

    @SerializedName("expiry_date")
    public String expiryDate;

    public CreditsTransactionHistory() {
    }

    protected CreditsTransactionHistory(Parcel in) {
        transactionDate = in.readString();
        product = in.readString();
        amount = in.readString();
        expiryDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(transactionDate);
        out.writeString(product);
        out.writeString(amount);
        out.writeString(expiryDate);
    }
}
