/*
 * Carries credit and referral values parsed from JSON by Gson and copied through Parcels. Amounts
 * stay as the strings received; nothing here parses them.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderCredits implements Parcelable {
    @SerializedName("referral_code")
    public String referralCode;

    @SerializedName("total_credits")
    public String totalCredits;

    @SerializedName("fixed_discount_amount")
    public String fixedDiscountAmount;

    @SerializedName("fixed_cashback_amount")
    public String fixedCashbackAmount;

    @SerializedName("referral_message")
    public String referralMessage;

    @SerializedName("referral_url")
    public String referralUrl;

    @SerializedName("promotional_credits")
    public String promotionalCredits;

    public OrderCredits() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in a fixed order that the Parcel constructor reads back one for
     * one, so a new field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referralCode);
        dest.writeString(this.totalCredits);
        dest.writeString(this.fixedDiscountAmount);
        dest.writeString(this.fixedCashbackAmount);
        dest.writeString(this.referralMessage);
        dest.writeString(this.referralUrl);
        dest.writeString(this.promotionalCredits);
    }

    /**
     * A read order that differs from writeToParcel shifts each later value into the wrong field;
     * skipping referralCode would put the total credits into referralCode.
     */
    protected OrderCredits(Parcel in) {
        this.referralCode = in.readString();
        this.totalCredits = in.readString();
        this.fixedDiscountAmount = in.readString();
        this.fixedCashbackAmount = in.readString();
        this.referralMessage = in.readString();
        this.referralUrl = in.readString();
        this.promotionalCredits = in.readString();
    }

    public static final Parcelable.Creator<OrderCredits> CREATOR = new Parcelable.Creator<OrderCredits>() {
        @Override
        public OrderCredits createFromParcel(Parcel source) {
            return new OrderCredits(source);
        }

        @Override
        public OrderCredits[] newArray(int size) {
            return new OrderCredits[size];
        }
    };
}
