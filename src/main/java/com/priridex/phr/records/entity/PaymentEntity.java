/*
 * Adds a payment's refund flag, id and amounts to the shared record fields, and copies them
 * through an Android Parcel after the base fields.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentEntity extends BaseRecordEntity {

    @SerializedName("payment_refund")
    public boolean payment_refund;

    @SerializedName("payment_id")
    public String payment_id;

    @SerializedName("payment_amount_paid")
    public float payment_amount_paid;

    @SerializedName("payment_advance_amount")
    public float payment_advance_amount;

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest, i);
        // The primitive refund flag goes in as one byte, 1 for true and 0 for false, and the
        // constructor treats any non-zero byte as true.
        dest.writeByte((byte) (payment_refund ? 1 : 0));
        dest.writeString(payment_id);
        dest.writeFloat(payment_amount_paid);
        dest.writeFloat(payment_advance_amount);
    }

    public static final Parcelable.Creator<PaymentEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final PaymentEntity createFromParcel(final Parcel in) {
            return new PaymentEntity(in);
        }

        @Override
        public final PaymentEntity[] newArray(final int size) {
            return new PaymentEntity[size];
        }

    };

    public PaymentEntity(final Parcel in) {
        super(in);
        payment_refund = in.readByte() != 0;
        payment_id = in.readString();
        // The amounts are primitive floats, so an absent amount reads as 0.0.
        payment_amount_paid = in.readFloat();
        payment_advance_amount = in.readFloat();

    }

}
