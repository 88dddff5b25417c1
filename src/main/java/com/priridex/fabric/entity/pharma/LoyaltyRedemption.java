/*
 * Holds a promotional credit flag plus title, description and credit text parsed from JSON, and
 * parcels them in a fixed order.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyRedemption implements Parcelable{

    @SerializedName("use_promotional_credits")
    public boolean usePromotionalCredit;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    /**
     * Kept as the JSON string; nothing here parses it as a number.
     */
    @SerializedName("promotional_credits")
    public String promotionalCredit;

    /**
     * Reads the flag byte, then three strings, in the order writeToParcel writes them. Any nonzero
     * byte counts as true.
     */
    protected LoyaltyRedemption(Parcel in) {
        usePromotionalCredit = in.readByte() != 0x00;
        title = in.readString();
        description = in.readString();
        promotionalCredit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as one byte, 1 for true and 0 for false, since it is written without
        // a presence marker.
        dest.writeByte((byte) (usePromotionalCredit ? 0x01 : 0x00));
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(promotionalCredit);

    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LoyaltyRedemption> CREATOR = new Parcelable.Creator<LoyaltyRedemption>() {
        @Override
        public LoyaltyRedemption createFromParcel(Parcel in) {
            return new LoyaltyRedemption(in);
        }

        @Override
        public LoyaltyRedemption[] newArray(int size) {
            return new LoyaltyRedemption[size];
        }
    };
}
