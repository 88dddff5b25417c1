/*
 * Carries the wallet credit balance returned by the balance call, parsed by Gson and passed
 * between components as a Parcelable. getCredits reads the balance from the nested payload and
 * turns any missing part into 0. Each class writes and reads its Parcel fields in the same order.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriridexCreditsBalanceResponse implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<PriridexCreditsBalanceResponse> CREATOR = new Creator<PriridexCreditsBalanceResponse>() {
        @Override
        public PriridexCreditsBalanceResponse createFromParcel(Parcel in) {
            return new PriridexCreditsBalanceResponse(in);
        }

        @Override
        public PriridexCreditsBalanceResponse[] newArray(int size) {
            return new PriridexCreditsBalanceResponse[size];
        }
    };

    @SerializedName("apiStatus")
    public String apiStatus;

    @SerializedName("message")
    public String message;

    @SerializedName("payload")
    public PriridexCreditsPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 when either the payload or its balance is null; otherwise it unboxes the Float, so
     * a balance of 12.5 comes back as 12.5.
     */
    public float getCredits() {
        float credits = 0;
        if (payload != null && payload.priridexWalletBalance != null) {
            credits = payload.priridexWalletBalance;
        }
        return credits;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(apiStatus);
        out.writeString(message);
        out.writeParcelable(payload, flags);

    }

    public PriridexCreditsBalanceResponse(){

    }

    /**
     * Reads apiStatus, message and payload in the order writeToParcel writes them. The constructor
     * is private, so outside code rebuilds instances only through CREATOR.
     */
    private PriridexCreditsBalanceResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        payload = in.readParcelable(PriridexCreditsPayload.class.getClassLoader());
    }

    public static class PriridexCreditsPayload implements Parcelable {

        public static final Creator<PriridexCreditsPayload> CREATOR = new Creator<PriridexCreditsPayload>() {
            public final PriridexCreditsPayload createFromParcel(Parcel in) {
                return new PriridexCreditsPayload(in);
            }

            public final PriridexCreditsPayload[] newArray(int size) {
                return new PriridexCreditsPayload[size];
            }
        };

        /**
         * Boxed Float, so Gson leaves it null when the key is absent; getCredits and writeToParcel
         * both map that null to 0.
         */
        @SerializedName("priridexWalletBalance")
        public Float priridexWalletBalance;

        public PriridexCreditsPayload() {

        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            // A missing balance is written as zero, matching getCredits()
            parcel.writeFloat(priridexWalletBalance != null ? priridexWalletBalance : 0.0F);
        }

        /**
         * Always produces a non-null balance, because readFloat returns a primitive. A payload
         * written with no balance therefore comes back holding 0.0, not null.
         */
        public PriridexCreditsPayload(Parcel parcel) {
            priridexWalletBalance = parcel.readFloat();
        }
    }
}
