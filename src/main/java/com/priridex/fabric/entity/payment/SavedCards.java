/*
 * Models a list of stored payment cards returned by the server, filled by Gson from the snake_case
 * keys in the annotations and passed between components as a Parcel. The outer object writes its
 * status strings and then the card list through writeList, which tags each element so
 * readArrayList can rebuild every SavedCard through that class's CREATOR. Field order in each
 * writeToParcel must mirror the matching Parcel constructor.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavedCards implements Parcelable{
    @SerializedName("apiStatus")
    public String apiStatus;
    @SerializedName("message")
    public String message;
    @SerializedName("payload")
    public ArrayList<SavedCard> payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiStatus);
        dest.writeString(this.message);
        // writeList writes the element count, or -1 for a null list, then each card with a type
        // tag; an empty list round-trips as empty and a null one as null.
        dest.writeList(this.payload);
    }

    protected SavedCards(Parcel in) {
        this.apiStatus = in.readString();
        this.message = in.readString();
        // Needs SavedCard's class loader so the tagged elements can be turned back into SavedCard
        // objects.
        this.payload = in.readArrayList(SavedCard.class.getClassLoader());
    }

    public static final Creator<SavedCards> CREATOR = new Creator<SavedCards>() {
        @Override
        public SavedCards createFromParcel(Parcel source) {
            return new SavedCards(source);
        }

        @Override
        public SavedCards[] newArray(int size) {
            return new SavedCards[size];
        }
    };

    /**
     * Public no-argument constructor for Gson or for building a response by hand.
     */
    public SavedCards(){}


    /**
     * Every string field starts as an empty string, so a card made with new SavedCard() or parsed
     * from JSON lacking a key holds no null there; a key present with JSON null still sets null.
     */
    public static class SavedCard implements Parcelable{
        @SerializedName("name_on_card")
        public String nameOnCard = "";

        @SerializedName("card_name")
        public String cardName= "";

        @SerializedName("expiry_year")
        public String expiryYear= "";

        @SerializedName("expiry_month")
        public String expiryMonth= "";

        @SerializedName("card_type")
        public String cardType= "";

        @SerializedName("card_token")
        public String cardToken= "";

        /**
         * Sent as an integer flag rather than a boolean.
         */
        @SerializedName("is_expired")
        public int isExpired;

        @SerializedName("card_mode")
        public String cardMode= "";

        @SerializedName("card_cvv")
        public int cardCvv;

        @SerializedName("card_no")
        public String cardNumber= "";

        @SerializedName("card_brand")
        public String cardBrand = "";

        @SerializedName("card_bin")
        public String cardBin = "";

        @SerializedName("isDomestic")
        public String isDomestic = "";

        @SerializedName("iconUrl")
        public String iconUrl = "";


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The fourteen fields are written in a fixed order that the Parcel constructor reads
            // back in the same order; a new field has to go at the same position in both.
            dest.writeString(this.nameOnCard);
            dest.writeString(this.cardName);
            dest.writeString(this.expiryYear);
            dest.writeString(this.expiryMonth);
            dest.writeString(this.cardType);
            dest.writeString(this.cardToken);
            dest.writeInt(this.isExpired);
            dest.writeString(this.cardMode);
            dest.writeInt(this.cardCvv);
            dest.writeString(this.cardNumber);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardBin);
            dest.writeString(this.isDomestic);
            dest.writeString(this.iconUrl);
        }

        public SavedCard() {
        }

        /**
         * A string written as null comes back as null here, replacing the empty-string default.
         */
        protected SavedCard(Parcel in) {
            this.nameOnCard = in.readString();
            this.cardName = in.readString();
            this.expiryYear = in.readString();
            this.expiryMonth = in.readString();
            this.cardType = in.readString();
            this.cardToken = in.readString();
            this.isExpired = in.readInt();
            this.cardMode = in.readString();
            this.cardCvv = in.readInt();
            this.cardNumber = in.readString();
            this.cardBrand = in.readString();
            this.cardBin = in.readString();
            this.isDomestic = in.readString();
            this.iconUrl = in.readString();
        }

        public static final Creator<SavedCard> CREATOR = new Creator<SavedCard>() {
            @Override
            public SavedCard createFromParcel(Parcel source) {
                return new SavedCard(source);
            }

            @Override
            public SavedCard[] newArray(int size) {
                return new SavedCard[size];
            }
        };
    }

}
