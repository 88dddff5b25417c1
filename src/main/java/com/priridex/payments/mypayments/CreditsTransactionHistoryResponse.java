/*
 * Carries one reply of the credits history call: Gson fills apiStatus, message and a nested
 * payload whose total and history list hold the entries. The reply and its payload are both
 * Parcelable, so the whole reply can go into a Bundle or Intent. Each level writes and reads its
 * fields in the same order, and the payload hands its list items to CreditsTransactionHistory
 * through that class's CREATOR.
 */
package com.priridex.payments.mypayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the credits (health cash) transaction history and the total number of
 * transactions.
 */
public class CreditsTransactionHistoryResponse implements Parcelable {

    public static final Creator<CreditsTransactionHistoryResponse> CREATOR = new Creator<CreditsTransactionHistoryResponse>() {
        @Override
        public CreditsTransactionHistoryResponse createFromParcel(Parcel in) {
            return new CreditsTransactionHistoryResponse(in);
        }

        @Override
        public CreditsTransactionHistoryResponse[] newArray(int size) {
            return new CreditsTransactionHistoryResponse[size];
        }
    };

    @SerializedName("apiStatus")
    public String apiStatus;

    @SerializedName("message")
    public String message;

    @SerializedName("payload")
    public CreditsHistoryPayload payload;

    public CreditsTransactionHistoryResponse() {
    }

    protected CreditsTransactionHistoryResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        // The payload's class loader lets readParcelable find CreditsHistoryPayload; a null
        // payload is written as a null marker and reads back as null.
        payload = in.readParcelable(CreditsHistoryPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(apiStatus);
        out.writeString(message);
        out.writeParcelable(payload, flags);
    }

    public static class CreditsHistoryPayload implements Parcelable {

        public static final Creator<CreditsHistoryPayload> CREATOR = new Creator<CreditsHistoryPayload>() {
            @Override
            public CreditsHistoryPayload createFromParcel(Parcel in) {
                return new CreditsHistoryPayload(in);
            }

            @Override
            public CreditsHistoryPayload[] newArray(int size) {
                return new CreditsHistoryPayload[size];
            }
        };

        @SerializedName("total")
        public int total;

        @SerializedName("history")
        public ArrayList<CreditsTransactionHistory> history = new ArrayList<>();

        public CreditsHistoryPayload() {
        }

        protected CreditsHistoryPayload(Parcel in) {
            total = in.readInt();
            // A null list written by writeTypedList reads back as null here, so history can be
            // null after unparcelling as well.
            history = in.createTypedArrayList(CreditsTransactionHistory.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(total);
            out.writeTypedList(history);
        }
    }
}
