/*
 * Carries an order's credit and referral figures as strings taken straight from JSON, and lets
 * callers ask whether any credit is available. It passes the values between components as a
 * Parcelable whose read and write sides use the same seven-string order.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.LogUtils;

public class OrderCredits implements Parcelable {

    public static final Parcelable.Creator<OrderCredits> CREATOR = new Creator<OrderCredits>() {
        @Override
        public OrderCredits createFromParcel(Parcel in) {
            return new OrderCredits(in);
        }

        @Override
        public OrderCredits[] newArray(int size) {
            return new OrderCredits[size];
        }
    };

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
     * True only for a non-empty total that parses to a number above zero. E.g. "12.5" gives true,
     * while "0", null, "" and "abc" give false; a parse failure is logged rather than thrown.
     */
    public boolean hasCredits() {
        try {
            return !TextUtils.isEmpty(totalCredits) && Double.valueOf(totalCredits) > 0;
        } catch (NumberFormatException nfe) {
            LogUtils.logException(nfe);
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referralCode);
        dest.writeString(totalCredits);
        dest.writeString(fixedDiscountAmount);
        dest.writeString(fixedCashbackAmount);
        dest.writeString(referralMessage);
        dest.writeString(referralUrl);
        dest.writeString(promotionalCredits);
    }

    /**
     * Reads the strings in the order writeToParcel writes them, so any change to one list must be
     * made to the other.
     */
    public OrderCredits(Parcel in) {
        referralCode = in.readString();
        totalCredits = in.readString();
        fixedDiscountAmount = in.readString();
        fixedCashbackAmount = in.readString();
        referralMessage = in.readString();
        referralUrl = in.readString();
        promotionalCredits = in.readString();
    }

}
