/*
 * Holds the order-level payment data that Gson reads from the JSON keys coupon, total,
 * payment_details, billing_invoice_description and extra, and passes it between Android components
 * as a Parcelable. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the five fields in the same order. The CREATOR sends all reading through that
 * constructor.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.priridex.fabric.module.order.model.PaymentDetails;

import java.util.ArrayList;

public class PaymentOrderDetails implements Parcelable {

    @SerializedName(value = "coupon")
    public Coupon coupon;
    @SerializedName(value = "total")
    public PaymentDetails total;
    @SerializedName(value = "payment_details")
    public ArrayList<PaymentDetails> paymentDetailsList;
    @SerializedName(value = "billing_invoice_description")
    public String billingInvoiceDescription;
    @SerializedName(value = "extra")
    public LoyaltyExtra loyaltyExtra;

    protected PaymentOrderDetails(Parcel in) {
        coupon = (Coupon) in.readValue(Coupon.class.getClassLoader());
        total = (PaymentDetails) in.readValue(PaymentDetails.class.getClassLoader());
        // The flag byte keeps null apart from empty: a null list writes 0x00 and reads back as
        // null, while an empty list writes 0x01 and reads back as a new empty list.
        if (in.readByte() == 0x01) {
            paymentDetailsList = new ArrayList<>();
            in.readList(paymentDetailsList, PaymentDetails.class.getClassLoader());
        } else {
            paymentDetailsList = null;
        }
        billingInvoiceDescription = in.readString();
        loyaltyExtra = (LoyaltyExtra) in.readValue(LoyaltyExtra.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue needs coupon, total and loyaltyExtra to be types a Parcel can write, such as
        // Parcelable; a null is written as a null marker and read back as null.
        dest.writeValue(coupon);
        dest.writeValue(total);
        if (paymentDetailsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(paymentDetailsList);
        }
        dest.writeString(billingInvoiceDescription);
        dest.writeValue(loyaltyExtra);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PaymentOrderDetails> CREATOR = new Parcelable.Creator<PaymentOrderDetails>() {
        @Override
        public PaymentOrderDetails createFromParcel(Parcel in) {
            return new PaymentOrderDetails(in);
        }

        @Override
        public PaymentOrderDetails[] newArray(int size) {
            return new PaymentOrderDetails[size];
        }
    };
}
