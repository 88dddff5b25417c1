/*
 * Payment response plus online transaction details. They are read from JSON under the keys payload
 * and online_transaction_details, and passed between Android components as a Parcelable. Each
 * class writes its fields in a fixed order, and its Parcel constructor reads them back in that
 * order. The outer class uses writeValue/readValue, so each field carries a type tag and may be
 * null; the details class uses typed writeString/writeInt.
 */
package com.priridex.fabric.module.order.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.payments.model.PaymentResponseObject;

public class PaymentTransaction implements Parcelable {
    @SerializedName("payload")
    public PaymentResponseObject paymentResponseObject;
    @SerializedName("online_transaction_details")
    public PaymentTransactionDetails paymentTransactionDetails;

    public PaymentTransaction(Parcel in) {
        // Reads must follow writeToParcel's order; swapping the two lines would cast a details
        // object to PaymentResponseObject and throw.
        paymentResponseObject = (PaymentResponseObject) in.readValue(PaymentResponseObject.class.getClassLoader());
        paymentTransactionDetails = (PaymentTransactionDetails) in.readValue(PaymentTransactionDetails.class.getClassLoader());
    }

    public static final Creator<PaymentTransaction> CREATOR = new Creator<PaymentTransaction>() {
        @Override
        public PaymentTransaction createFromParcel(Parcel in) {
            return new PaymentTransaction(in);
        }

        @Override
        public PaymentTransaction[] newArray(int size) {
            return new PaymentTransaction[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no flagged special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each object with its type, so readValue can rebuild it, or null, using
        // the given class loader.
        dest.writeValue(paymentResponseObject);
        dest.writeValue(paymentTransactionDetails);
    }

    /**
     * Nested details parcelled with fixed typed fields: the string first, then the int.
     */
    public static class PaymentTransactionDetails implements Parcelable {
        @SerializedName("product_transaction_id")
        public String productTransactionId;
        /**
         * A primitive int, so it stays 0 when the JSON lacks the key, and is parcelled as 0.
         */
        @SerializedName("online_payment_transaction_id")
        public int onlinePaymentTransactionId;

        public PaymentTransactionDetails(Parcel in) {
            // The order string-then-int must match writeToParcel; readString returns null when a
            // null was written.
            productTransactionId = in.readString();
            onlinePaymentTransactionId = in.readInt();
        }

        public static final Creator<PaymentTransactionDetails> CREATOR = new Creator<PaymentTransactionDetails>() {
            @Override
            public PaymentTransactionDetails createFromParcel(Parcel in) {
                return new PaymentTransactionDetails(in);
            }

            @Override
            public PaymentTransactionDetails[] newArray(int size) {
                return new PaymentTransactionDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productTransactionId);
            dest.writeInt(onlinePaymentTransactionId);
        }
    }
}
