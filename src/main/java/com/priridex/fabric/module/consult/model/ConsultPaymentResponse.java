/*
 * Holds the status string, private thread id and transaction id parsed from JSON, and makes them
 * Parcelable so the result can be passed between Android components.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsultPaymentResponse implements Parcelable{
    @SerializedName("status")
    public String status;

    @SerializedName("private_thread_id")
    public int privateThreadID;

    @SerializedName("transaction_id")
    public int transactionId;

    /**
     * Reads status, thread id and transaction id in the same order writeToParcel writes them.
     * Changing one side without the other shifts every later value.
     */
    public ConsultPaymentResponse(Parcel in) {
        this.status = in.readString();
        this.privateThreadID = in.readInt();
        this.transactionId = in.readInt();
    }

    /**
     * The Android framework finds this field by name when it rebuilds a response from a parcel.
     */
    public static final Creator<ConsultPaymentResponse> CREATOR = new Creator<ConsultPaymentResponse>() {
        @Override
        public ConsultPaymentResponse createFromParcel(Parcel in) {
            return new ConsultPaymentResponse(in);
        }

        @Override
        public ConsultPaymentResponse[] newArray(int size) {
            return new ConsultPaymentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeInt(this.privateThreadID);
        dest.writeInt(this.transactionId);
    }
}
