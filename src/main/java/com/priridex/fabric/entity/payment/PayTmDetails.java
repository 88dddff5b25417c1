/*
 * Holds wallet settings from the server (merchant id, industry type, channel id, website, payment
 * URL and add-money command) plus whether a wallet token is already present. Gson fills it by JSON
 * key, and parcelling writes the six strings in one fixed order followed by the boolean as a
 * single byte; the constructor reads them back in that same order.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayTmDetails implements Parcelable {



    /**
     * The field is named mId, while its JSON key is all lowercase.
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
     * A primitive, so it defaults to false when the JSON key is absent.
     */
    @SerializedName("isPaytmTokenPresent")
    public boolean isPayTmTokenPresent;

    public PayTmDetails() {
    }


    protected PayTmDetails(Parcel in) {
        mId = in.readString();
        industryType = in.readString();
        channelId = in.readString();
        website = in.readString();
        payTmPaymentUrl = in.readString();
        addMoneyCommand = in.readString();
        // Read last because writeToParcel writes the byte last; 1 becomes true and 0 false.
        isPayTmTokenPresent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(industryType);
        dest.writeString(channelId);
        dest.writeString(website);
        dest.writeString(payTmPaymentUrl);
        dest.writeString(addMoneyCommand);
        dest.writeByte((byte) (isPayTmTokenPresent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayTmDetails> CREATOR = new Creator<PayTmDetails>() {
        @Override
        public PayTmDetails createFromParcel(Parcel in) {
            return new PayTmDetails(in);
        }

        @Override
        public PayTmDetails[] newArray(int size) {
            return new PayTmDetails[size];
        }
    };
}
