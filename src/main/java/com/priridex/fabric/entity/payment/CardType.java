/*
 * Wraps a Gson-filled payload describing a card's gateway, card type and icon URL, and implements
 * Parcelable with empty read and write steps, so a parcel holds no bytes for it.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardType implements Parcelable {

    @SerializedName("payload")
    public Type payload;

    // The payload is not carried through the parcel.
    protected CardType(Parcel in) {
    }

    public CardType() {
    }

    /**
     * The field initialisers give empty strings, which stay in place when Gson builds this through
     * its implicit no-argument constructor and a key is missing.
     */
    public static class Type {
        @SerializedName("pg")
        public String pg = "";
        @SerializedName("cardType")
        public String cardType = "";
        @SerializedName("iconUrl")
        public String iconUrl = "";

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because nothing is written, a CardType rebuilt through CREATOR always has a null payload.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CardType> CREATOR = new Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel in) {
            return new CardType(in);
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };
}
