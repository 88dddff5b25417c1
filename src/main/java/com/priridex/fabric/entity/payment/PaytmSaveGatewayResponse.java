/*
 * Holds the gateway's reply to a save request, filled by Gson from the keys named in the
 * annotations, and lets the whole reply, nested payload included, pass between Android components
 * as a Parcel. The outer object writes its two status strings and then hands the payload to
 * writeParcelable, so the payload's own CREATOR and field order decide the rest of the bytes. Each
 * writeToParcel and its matching Parcel constructor must list fields in the same order, because a
 * Parcel carries no field names.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaytmSaveGatewayResponse implements Parcelable{

    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public PaytmSaveGatewayPayload payload;

    /**
     * Payload of the reply; moneyToBeAdded arrives as a string, not a number, so any arithmetic on
     * it needs parsing first.
     */
    public static class PaytmSaveGatewayPayload implements Parcelable{
        @SerializedName("isValid")
        public boolean isValid;
        @SerializedName("mobileNumber")
        public String mobileNumber;
        @SerializedName("paytmToken")
        public String paytmToken;
        @SerializedName("checkSumHash")
        public String checkSumHash;
        @SerializedName("addMoneyOrderId")
        public String addMoneyOrderId;
        @SerializedName("moneyToBeAdded")
        public String moneyToBeAdded;

        public PaytmSaveGatewayPayload() {
        }

        protected PaytmSaveGatewayPayload(Parcel in) {
            // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            isValid = in.readByte() != 0;
            mobileNumber = in.readString();
            paytmToken = in.readString();
            checkSumHash = in.readString();
            addMoneyOrderId = in.readString();
            moneyToBeAdded = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isValid ? 1 : 0));
            dest.writeString(mobileNumber);
            dest.writeString(paytmToken);
            dest.writeString(checkSumHash);
            dest.writeString(addMoneyOrderId);
            dest.writeString(moneyToBeAdded);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PaytmSaveGatewayPayload> CREATOR = new Creator<PaytmSaveGatewayPayload>() {
            @Override
            public PaytmSaveGatewayPayload createFromParcel(Parcel in) {
                return new PaytmSaveGatewayPayload(in);
            }

            @Override
            public PaytmSaveGatewayPayload[] newArray(int size) {
                return new PaytmSaveGatewayPayload[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        // writeParcelable records the payload's class name before its fields, or a null marker
        // when payload is null, so the reader needs a class loader that can find the nested class.
        dest.writeParcelable(payload, flags);
    }

    public PaytmSaveGatewayResponse() {
    }

    protected PaytmSaveGatewayResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        // Reads back the payload, or null if none was written; the nested class's loader lets the
        // Parcel locate its CREATOR.
        payload = in.readParcelable(PaytmSaveGatewayPayload.class.getClassLoader());
    }

    public static final Creator<PaytmSaveGatewayResponse> CREATOR = new Creator<PaytmSaveGatewayResponse>() {
        @Override
        public PaytmSaveGatewayResponse createFromParcel(Parcel in) {
            return new PaytmSaveGatewayResponse(in);
        }

        @Override
        public PaytmSaveGatewayResponse[] newArray(int size) {
            return new PaytmSaveGatewayResponse[size];
        }
    };
}
