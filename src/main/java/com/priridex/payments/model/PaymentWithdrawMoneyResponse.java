/*
 * Wraps a PaymentWebResponse as the payload of a withdraw-money reply, on top of the shared base
 * response fields. It is parcelled as apiStatus, then message, then the payload, and the Parcel
 * constructor reads back in that order.
 */
package com.priridex.payments.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class PaymentWithdrawMoneyResponse extends PaymentBaseResponse {

    @SerializedName("payload")
    public PaymentWebResponse payload;

    public PaymentWithdrawMoneyResponse() {
    }

    /**
     * super(in) has to consume the apiStatus and message strings before the payload is read here.
     */
    public PaymentWithdrawMoneyResponse(Parcel in) {
        super(in);
        payload = in.readParcelable(PaymentWebResponse.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        dest.writeParcelable(payload, flags);
    }
}
