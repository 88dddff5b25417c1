/*
 * Carries a refund amount string that Gson reads from the refund_amount key, passed between
 * components as a Parcelable whose whole parcel is that one string.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundResponse implements Parcelable {

    /**
     * Kept as text as received. It has no initializer and the class has no no-arg constructor, so
     * it is null when the key is absent.
     */
    @SerializedName("refund_amount")
    public String refund_amount;

    public RefundResponse(Parcel in) {
        this.refund_amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.refund_amount);
    }

    public static final Parcelable.Creator<RefundResponse> CREATOR = new Parcelable
            .Creator<RefundResponse>() {
        @Override
        public RefundResponse createFromParcel(Parcel source) {
            return new RefundResponse(source);
        }

        @Override
        public RefundResponse[] newArray(int size) {
            return new RefundResponse[size];
        }
    };
}
