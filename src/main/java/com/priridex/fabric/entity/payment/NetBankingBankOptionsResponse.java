/*
 * Wraps an API reply listing banks for net banking: a status, a message and a payload of
 * BankNameCode entries, filled by Gson and passable as a Parcelable. The list is parcelled through
 * BankNameCode's own CREATOR, so each entry writes and reads its code and name itself.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetBankingBankOptionsResponse implements Parcelable{



    /**
     * No initialiser, so apiStatus and message stay null when the JSON omits them.
     */
    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public List<BankNameCode> payload;

    public NetBankingBankOptionsResponse() {
    }


    protected NetBankingBankOptionsResponse(Parcel in) {
        apiStatus = in.readString();
        message = in.readString();
        // createTypedArrayList builds a new list with BankNameCode.CREATOR, or returns null when
        // writeTypedList was given a null list.
        payload = in.createTypedArrayList(BankNameCode.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apiStatus);
        dest.writeString(message);
        dest.writeTypedList(payload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetBankingBankOptionsResponse> CREATOR = new Creator<NetBankingBankOptionsResponse>() {
        @Override
        public NetBankingBankOptionsResponse createFromParcel(Parcel in) {
            return new NetBankingBankOptionsResponse(in);
        }

        @Override
        public NetBankingBankOptionsResponse[] newArray(int size) {
            return new NetBankingBankOptionsResponse[size];
        }
    };
}
