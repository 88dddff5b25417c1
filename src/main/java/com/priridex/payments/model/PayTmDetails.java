/*
 * Holds the Paytm settings a server response returns: merchant id, industry type, channel,
 * website, payment URL, add-money command and whether a Paytm token is present. Gson fills the
 * fields under the serialized keys. The strings start as "" and the flag starts as false, so
 * missing keys keep those defaults. Parcelling writes the six strings and then the flag as one
 * byte, and the Parcel constructor reads them back in that same order.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This model is use to hold details of payTm response
 */

public class PayTmDetails implements Parcelable {

    /**
     * The JSON key is "mid", and the field spelling mId does not affect the mapping.
     */
    @SerializedName("mid")
    public String mId = "";

    @SerializedName("industryType")
    public String industryType = "";

    @SerializedName("channelId")
    public String channelId = "";

    @SerializedName("website")
    public String website = "";

    @SerializedName("paytmPaymentUrl")
    public String payTmPaymentUrl = "";

    @SerializedName("addMoneyCommand")
    public String addMoneyCommand = "";

    /**
     * The key spells "Paytm" with a lowercase t. JSON using "isPayTmTokenPresent" would not match,
     * and the flag would stay false.
     */
    @SerializedName("isPaytmTokenPresent")
    public boolean isPayTmTokenPresent;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.industryType);
        dest.writeString(this.channelId);
        dest.writeString(this.website);
        dest.writeString(this.payTmPaymentUrl);
        dest.writeString(this.addMoneyCommand);
        // true is written as 1 and false as 0. The constructor treats any nonzero byte as true.
        dest.writeByte(this.isPayTmTokenPresent ? (byte) 1 : (byte) 0);
    }

    public PayTmDetails() {
    }

    /**
     * Fields are read in write order. Moving one line here without moving its write puts values
     * into the wrong fields.
     */
    public PayTmDetails(Parcel in) {
        this.mId = in.readString();
        this.industryType = in.readString();
        this.channelId = in.readString();
        this.website = in.readString();
        this.payTmPaymentUrl = in.readString();
        this.addMoneyCommand = in.readString();
        this.isPayTmTokenPresent = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayTmDetails> CREATOR = new Parcelable.Creator<PayTmDetails>() {
        @Override
        public PayTmDetails createFromParcel(Parcel source) {
            return new PayTmDetails(source);
        }

        @Override
        public PayTmDetails[] newArray(int size) {
            return new PayTmDetails[size];
        }
    };
}
