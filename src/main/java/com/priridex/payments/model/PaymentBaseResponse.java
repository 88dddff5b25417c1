/*
 * Base response holding the server's apiStatus and message, parsed by Gson. isSuccessful turns the
 * status text into a boolean. Parcelling writes the two strings in order and reads them back in
 * that order.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Top Level base Pojo class for parsing the objects from server
 */

public class PaymentBaseResponse implements Parcelable {

    @SerializedName("apiStatus")
    public String apiStatus;

    @SerializedName("message")
    public String message;

    /**
     * This is the status value that isSuccessful compares against, ignoring case.
     */
    public static final String SUCCESS = "success";

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSuccessful() {
        // Calling equalsIgnoreCase on the constant handles a null apiStatus: null gives false,
        // "SUCCESS" or "Success" give true, and "failure" gives false.
        return SUCCESS.equalsIgnoreCase(apiStatus);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiStatus);
        dest.writeString(this.message);
    }

    public PaymentBaseResponse() {
    }

    /**
     * apiStatus is read first and message second, matching writeToParcel. A null written for
     * either comes back as null.
     */
    public PaymentBaseResponse(Parcel in) {
        this.apiStatus = in.readString();
        this.message = in.readString();
    }

    public static final Creator<PaymentBaseResponse> CREATOR = new Creator<PaymentBaseResponse>() {
        @Override
        public PaymentBaseResponse createFromParcel(Parcel source) {
            return new PaymentBaseResponse(source);
        }

        @Override
        public PaymentBaseResponse[] newArray(int size) {
            return new PaymentBaseResponse[size];
        }
    };
}
