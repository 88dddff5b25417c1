/*
 * Wraps the server's list of net-banking banks along with apiStatus and message, parsed by Gson.
 * It is passed as a Parcelable by writing the list as typed BankNameCode entries.
 * getPopularBankNameCodes filters the same payload list that parcelling carries.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NetBankingBankOptionsResponse implements Parcelable{

    @SerializedName("apiStatus")
    public String apiStatus;

    @SerializedName("message")
    public String message;

    @SerializedName("payload")
    public List<BankNameCode> payload;

    public NetBankingBankOptionsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the popular bank name code only
     * @return - popular bank name codes
     */
    public ArrayList<BankNameCode> getPopularBankNameCodes() {
        ArrayList<BankNameCode> bankNameCodes = new ArrayList<>();
        // payload and each of its entries must be non-null, or this loop throws
        // NullPointerException. Input order is kept: for a payload of A (popular), B and C
        // (popular), the result is [A, C]. An empty payload gives an empty list. Each call returns
        // a new list, but the entries are shared with payload.
        for(BankNameCode bankNameCode : payload) {
            if(bankNameCode.isPopular) {
                bankNameCodes.add(bankNameCode);
            }
        }
        return bankNameCodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiStatus);
        dest.writeString(this.message);
        // writeTypedList relies on each BankNameCode writing itself. A null list is recorded so
        // that the reader can restore null.
        dest.writeTypedList(this.payload);
    }

    public NetBankingBankOptionsResponse(Parcel in) {
        this.apiStatus = in.readString();
        this.message = in.readString();
        // Rebuilds the entries through BankNameCode.CREATOR, so the entry format is set by
        // BankNameCode's own write and read order. A list written as null comes back as null.
        this.payload = in.createTypedArrayList(BankNameCode.CREATOR);
    }

    public static final Creator<NetBankingBankOptionsResponse> CREATOR = new Creator<NetBankingBankOptionsResponse>() {
        @Override
        public NetBankingBankOptionsResponse createFromParcel(Parcel source) {
            return new NetBankingBankOptionsResponse(source);
        }

        @Override
        public NetBankingBankOptionsResponse[] newArray(int size) {
            return new NetBankingBankOptionsResponse[size];
        }
    };
}
