/*
 * Wraps a redemption object and an earning object parsed from JSON and carries both through a
 * Parcel, redemption first.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyExtra implements Parcelable {

    @SerializedName("loyalty_redemption")
    public LoyaltyRedemption loyaltyRedemption;

    @SerializedName("loyalty_earning")
    public LoyaltyEarning loyaltyEarning;

    protected LoyaltyExtra(Parcel in) {
        // Each value is read with its own class's loader so that readValue can find the matching
        // CREATOR. A null written by writeValue comes back as null. The read order must follow
        // writeToParcel.
        loyaltyRedemption = (LoyaltyRedemption) in.readValue(LoyaltyRedemption.class.getClassLoader());
        loyaltyEarning = (LoyaltyEarning) in.readValue(LoyaltyEarning.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(loyaltyRedemption);
        dest.writeValue(loyaltyEarning);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LoyaltyExtra> CREATOR = new Parcelable.Creator<LoyaltyExtra>() {
        @Override
        public LoyaltyExtra createFromParcel(Parcel in) {
            return new LoyaltyExtra(in);
        }

        @Override
        public LoyaltyExtra[] newArray(int size) {
            return new LoyaltyExtra[size];
        }
    };
}
