/*
 * Models the list of saved payment cards returned by the server, parsed by Gson and passed between
 * components as a Parcelable. The outer object holds a status, a message and an ArrayList of
 * SavedCard entries, and isSuccessful judges the call by the status alone. Each SavedCard writes
 * its fifteen fields to a Parcel and reads them back in the same order. The outer class passes the
 * list to the Parcel's generic list methods, which rebuild each card through SavedCard.CREATOR.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavedCards implements Parcelable {

    public static final Creator<SavedCards> CREATOR = new Creator<SavedCards>() {
        public final SavedCards createFromParcel(Parcel in) {
            return new SavedCards(in);
        }

        public final SavedCards[] newArray(int size) {
            return new SavedCards[size];
        }
    };
    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public ArrayList<SavedCard> payload;

    public SavedCards() {
    }

    /**
     * Reads apiStatus, message and then the list. The SavedCard class loader lets readArrayList
     * find SavedCard when it rebuilds each element, and a list written as null comes back as null.
     */
    public SavedCards(Parcel in) {
        this.apiStatus = in.readString();
        this.message = in.readString();
        this.payload = in.readArrayList(SavedCard.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Looks only at apiStatus, ignoring case. The payload may still be null or empty when this
     * returns true, so the list needs its own check before use.
     */
    public boolean isSuccessful() {
        return "success".equalsIgnoreCase(apiStatus);
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.apiStatus);
        out.writeString(this.message);
        // writeList writes the size and then each element tagged with its type, which is the
        // layout readArrayList in the Parcel constructor expects.
        out.writeList(this.payload);
    }

    public static class SavedCard implements Parcelable {

        public static final Parcelable.Creator<SavedCard> CREATOR
                = new Parcelable.Creator<SavedCard>() {
            public SavedCard createFromParcel(Parcel parcel) {
                return new SavedCard(parcel);
            }

            public SavedCard[] newArray(int size) {
                return new SavedCard[size];
            }
        };
        @SerializedName("name_on_card")
        public String nameOnCard = "";
        @SerializedName("card_name")
        public String cardName = "";
        @SerializedName("expiry_year")
        public String expiryYear = "";
        @SerializedName("expiry_month")
        public String expiryMonth = "";
        @SerializedName("card_type")
        public String cardType = "";
        @SerializedName("card_token")
        public String cardToken = "";
        @SerializedName("is_expired")
        public int isExpired;
        @SerializedName("card_mode")
        public String cardMode = "";
        /**
         * Of all the string fields, only cardCvv has no "" default, so it stays null unless the
         * JSON or the Parcel supplies a value.
         */
        @SerializedName("card_cvv")
        public String cardCvv;
        @SerializedName("card_no")
        public String cardNumber = "";
        @SerializedName("card_brand")
        public String cardBrand = "";
        @SerializedName("card_bin")
        public String cardBin = "";
        @SerializedName("isDomestic")
        public String isDomestic = "";
        @SerializedName("iconUrl")
        public String iconUrl = "";
        @SerializedName("gateway")
        public String gateway = "";

        public SavedCard() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(nameOnCard);
            parcel.writeString(cardName);
            parcel.writeString(expiryYear);
            parcel.writeString(expiryMonth);
            parcel.writeString(cardType);
            parcel.writeString(cardToken);
            parcel.writeInt(isExpired);
            parcel.writeString(cardMode);
            parcel.writeString(cardCvv);
            parcel.writeString(cardNumber);
            parcel.writeString(cardBrand);
            parcel.writeString(cardBin);
            parcel.writeString(isDomestic);
            parcel.writeString(iconUrl);
            parcel.writeString(gateway);
        }

        /**
         * Any string that was written as null is read back as null, replacing the "" default set
         * by the field initializers.
         */
        public SavedCard(Parcel parcel) {
            nameOnCard = parcel.readString();
            cardName = parcel.readString();
            expiryYear = parcel.readString();
            expiryMonth = parcel.readString();
            cardType = parcel.readString();
            cardToken = parcel.readString();
            isExpired = parcel.readInt();
            cardMode = parcel.readString();
            cardCvv = parcel.readString();
            cardNumber = parcel.readString();
            cardBrand = parcel.readString();
            cardBin = parcel.readString();
            isDomestic = parcel.readString();
            iconUrl = parcel.readString();
            gateway = parcel.readString();
        }
    }
}
