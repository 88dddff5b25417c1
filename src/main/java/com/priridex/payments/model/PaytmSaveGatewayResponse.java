/*
 * Holds the result of a Paytm save-gateway call, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. The outer response
 * carries a status string, a message and a nested payload with the wallet details, and
 * isSuccessful combines the status with the payload's isValid flag. Each class writes its fields
 * to a Parcel in one fixed order, and its Parcel constructor reads them back in that same order.
 * The outer class hands the payload to the payload's own Parcelable handling.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaytmSaveGatewayResponse implements Parcelable {

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; it forwards to
     * the Parcel constructor.
     */
    public static final Creator<PaytmSaveGatewayResponse> CREATOR = new Creator<PaytmSaveGatewayResponse>() {

        public final PaytmSaveGatewayResponse createFromParcel(Parcel parcel) {
            return new PaytmSaveGatewayResponse(parcel);
        }

        public final PaytmSaveGatewayResponse[] newArray(int size) {
            return new PaytmSaveGatewayResponse[size];
        }
    };
    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public PaytmSaveGatewayPayload payload;

    public PaytmSaveGatewayResponse() {

    }

    public int describeContents() {
        return 0;
    }

    /**
     * True only when all three hold: apiStatus equals "success" ignoring case, payload is present,
     * and payload.isValid is set. For example, apiStatus "SUCCESS" with isValid false gives false.
     * A null apiStatus gives false rather than throwing, because the literal is the receiver of
     * equalsIgnoreCase.
     */
    public boolean isSuccessful() {
        return "success".equalsIgnoreCase(apiStatus) && payload != null && payload.isValid;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(apiStatus);
        parcel.writeString(message);
        // A null payload is allowed here, and readParcelable returns null for it on the reading
        // side.
        parcel.writeParcelable(payload, flags);
    }

    /**
     * Reads apiStatus, message and payload in exactly the order writeToParcel writes them; the
     * payload's class loader lets readParcelable locate the nested class.
     */
    public PaytmSaveGatewayResponse(Parcel parcel) {
        apiStatus = parcel.readString();
        message = parcel.readString();
        payload = (PaytmSaveGatewayPayload) parcel.readParcelable(com.priridex.payments.model.PaytmSaveGatewayResponse.PaytmSaveGatewayPayload.class.getClassLoader());
    }

    public static class PaytmSaveGatewayPayload implements Parcelable {

        public static final Creator<PaytmSaveGatewayPayload> CREATOR = new Creator<PaytmSaveGatewayPayload>() {

            public final PaytmSaveGatewayResponse.PaytmSaveGatewayPayload createFromParcel(Parcel parcel) {
                return new PaytmSaveGatewayResponse.PaytmSaveGatewayPayload(parcel);
            }

            public final PaytmSaveGatewayResponse.PaytmSaveGatewayPayload[] newArray(int size) {
                return new PaytmSaveGatewayResponse.PaytmSaveGatewayPayload[size];
            }
        };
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

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            // The boolean is stored as one byte, 1 or 0, and the Parcel constructor treats any
            // non-zero byte as true.
            parcel.writeByte((byte) (isValid ? 1 : 0));
            parcel.writeString(mobileNumber);
            parcel.writeString(paytmToken);
            parcel.writeString(checkSumHash);
            parcel.writeString(addMoneyOrderId);
            parcel.writeString(moneyToBeAdded);
        }

        public PaytmSaveGatewayPayload(Parcel parcel) {
            isValid = parcel.readByte() != 0;
            mobileNumber = parcel.readString();
            paytmToken = parcel.readString();
            checkSumHash = parcel.readString();
            addMoneyOrderId = parcel.readString();
            moneyToBeAdded = parcel.readString();
        }
    }
}
