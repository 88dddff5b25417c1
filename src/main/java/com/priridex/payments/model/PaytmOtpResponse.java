/*
 * Models the reply to a Paytm OTP call: base response fields plus a payload with state, message
 * and a float balance. Both levels are Parcelable, and the outer class writes apiStatus, message
 * and then the payload, the order its Parcel constructor reads back.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaytmOtpResponse extends PaymentBaseResponse {

    @SerializedName("payload")
    public OtpResponsePaytm payload;

    public PaytmOtpResponse() {
    }

    /**
     * Reads payload directly, so it throws NullPointerException when no payload was parsed or
     * parcelled.
     */
    public float getBalance() {
        return payload.balance;
    }

    /**
     * super(in) must read the apiStatus and message strings written ahead of the payload.
     */
    public PaytmOtpResponse(Parcel in) {
        super(in);
        payload = in.readParcelable(OtpResponsePaytm.class.getClassLoader());
    }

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

    public static final Creator<PaytmOtpResponse> CREATOR = new Creator<PaytmOtpResponse>() {
        @Override
        public PaytmOtpResponse createFromParcel(Parcel in) {
            return new PaytmOtpResponse(in);
        }

        @Override
        public PaytmOtpResponse[] newArray(int size) {
            return new PaytmOtpResponse[size];
        }
    };

    /**
     * Payload of the OTP reply. The balance is a primitive float, so it reads 0 when the JSON
     * omits it.
     */
    public static class OtpResponsePaytm implements Parcelable {

        @SerializedName("state")
        public String state;

        @SerializedName("message")
        public String message;

        @SerializedName("balance")
        public float balance;

        public OtpResponsePaytm() {
        }

        /**
         * Reads state, message and balance in the order writeToParcel writes them. The balance
         * travels as a float.
         */
        public OtpResponsePaytm(Parcel in) {
            state = in.readString();
            message = in.readString();
            balance = in.readFloat();
        }

        public static final Creator<OtpResponsePaytm> CREATOR = new Creator<OtpResponsePaytm>() {
            @Override
            public OtpResponsePaytm createFromParcel(Parcel in) {
                return new OtpResponsePaytm(in);
            }

            @Override
            public OtpResponsePaytm[] newArray(int size) {
                return new OtpResponsePaytm[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(state);
            dest.writeString(message);
            dest.writeFloat(balance);
        }
    }

}
