/*
 * Wraps a withdraw-money API reply: a status, a message and a PaymentWebResponse payload, filled
 * by Gson and parcelled as two strings followed by the nested object.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentWithdrawMoneyResponse implements Parcelable  {



    /**
     * Unlike the payload's fields, apiStatus and message have no initialiser and remain null when
     * absent from the JSON.
     */
    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public PaymentWebResponse payload;

    public PaymentWithdrawMoneyResponse() {
    }


    /**
     * The payload is read with PaymentWebResponse's class loader and comes back null if it was
     * null when written.
     */
    protected PaymentWithdrawMoneyResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        payload = in.readParcelable(PaymentWebResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        dest.writeParcelable(payload, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentWithdrawMoneyResponse> CREATOR = new Creator<PaymentWithdrawMoneyResponse>() {
        @Override
        public PaymentWithdrawMoneyResponse createFromParcel(Parcel in) {
            return new PaymentWithdrawMoneyResponse(in);
        }

        @Override
        public PaymentWithdrawMoneyResponse[] newArray(int size) {
            return new PaymentWithdrawMoneyResponse[size];
        }
    };
}
