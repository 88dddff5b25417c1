package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the Priridex credits save-gateway call. Status, message, payload and apiStatus
 * travel through the Parcel.
 */
public class PriridexCreditsSaveGatewayResponse implements Parcelable {

    public static final Parcelable.Creator<PriridexCreditsSaveGatewayResponse> CREATOR = new Parcelable.Creator<PriridexCreditsSaveGatewayResponse>() {

        @Override
        public PriridexCreditsSaveGatewayResponse createFromParcel(Parcel in) {
            return new PriridexCreditsSaveGatewayResponse(in);
        }

        @Override
        public PriridexCreditsSaveGatewayResponse[] newArray(int size) {
            return new PriridexCreditsSaveGatewayResponse[size];
        }
    };

    @SerializedName("status")
    public String status = "";
    @SerializedName("apiStatus")
    public String apiStatus = "";
    @SerializedName("message")
    public String message = "";
    @SerializedName("payload")
    public PriridexCreditsSaveGatewayPayload payload;

    /**
     * Reads in the same order writeToParcel writes: status, message, payload, apiStatus. Strings read here
     * may be null even though the fields default to "".
     */
    public PriridexCreditsSaveGatewayResponse(Parcel parcel) {
        status = parcel.readString();
        message = parcel.readString();
        payload = parcel.readParcelable(PriridexCreditsSaveGatewayPayload.class.getClassLoader());
        apiStatus = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSuccessful() {
        // Either status or apiStatus equal to "success", ignoring case, is enough. The dortarix
        // object inside the payload is not checked.
        return ("success".equalsIgnoreCase(status) || "success".equalsIgnoreCase(apiStatus)) && payload != null;
    }

    /**
     * Needs both payload and payload.dortarix to be non-null, otherwise this throws
     * NullPointerException.
     */
    public String getDortarixClientAuthToken() {
        return payload.dortarix.getClientAuthToken();
    }

    /**
     * Same precondition as getDortarixClientAuthToken: payload and its dortarix must be present.
     */
    public ArrayList<String> getDortarixEndUrls() {
        return payload.dortarix.getEndUrls();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(status);
        out.writeString(message);
        out.writeParcelable(payload, flags);
        out.writeString(apiStatus);
    }


    public static class PriridexCreditsSaveGatewayPayload implements Parcelable {
        public static final Parcelable.Creator<PriridexCreditsSaveGatewayPayload> CREATOR = new Parcelable.Creator<PriridexCreditsSaveGatewayPayload>() {

            public PriridexCreditsSaveGatewayPayload createFromParcel(Parcel parcel) {
                return new PriridexCreditsSaveGatewayPayload(parcel);
            }

            public PriridexCreditsSaveGatewayPayload[] newArray(int size) {
                return new PriridexCreditsSaveGatewayPayload[size];
            }
        };
        @SerializedName("payuHash")
        public String payuHash = "";

        @SerializedName("payableAmount")
        public String payableAmount = "";

        @SerializedName("dortarix")
        public SaveGatewayDortarix dortarix;

        /**
         * Must mirror writeToParcel order: payuHash, payableAmount, dortarix.
         */
        public PriridexCreditsSaveGatewayPayload(Parcel parcel) {
            payuHash = parcel.readString();
            payableAmount = parcel.readString();
            dortarix = parcel.readParcelable(SaveGatewayDortarix.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(payuHash);
            out.writeString(payableAmount);
            out.writeParcelable(dortarix, flags);
        }
    }
}
