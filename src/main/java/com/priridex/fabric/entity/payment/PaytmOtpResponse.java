/*
 * Models a reply to a wallet OTP step: a status and message at the top, and a nested
 * OtpResponsePaytm holding a state, a message and a balance. Gson fills both levels from JSON.
 * Parcelling writes the outer strings and then the nested object through writeParcelable, which
 * calls OtpResponsePaytm's own writeToParcel.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaytmOtpResponse implements Parcelable {


    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public OtpResponsePaytm payload;

    public PaytmOtpResponse() {
    }


    protected PaytmOtpResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        // Uses the nested class's loader; a payload written as null reads back as null.
        payload = in.readParcelable(OtpResponsePaytm.class.getClassLoader());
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
     * Nested body; its message field is separate from the outer message, and the JSON can supply
     * both.
     */
    public static class OtpResponsePaytm implements Parcelable {

        @SerializedName("state")
        public String state;
        @SerializedName("message")
        public String message;
        /**
         * Stored as a 32-bit float, so an amount such as 0.1 is held as the nearest float rather
         * than exactly; a missing key leaves 0.
         */
        @SerializedName("balance")
        public float balance;

        public OtpResponsePaytm() {
        }


        /**
         * Reads state, message, then the float, matching writeToParcel; readFloat must pair with
         * writeFloat or the bytes are misread.
         */
        protected OtpResponsePaytm(Parcel in) {
            state = in.readString();
            message = in.readString();
            balance = in.readFloat();
        }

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
    }


}
