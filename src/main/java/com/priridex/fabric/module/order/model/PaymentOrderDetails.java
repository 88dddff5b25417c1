/*
 * Groups an order's payment breakdown: line items, a total line, a coupon, invoice text and a
 * discount. Gson reads it from JSON, and it passes between components as a Parcelable whose read
 * side mirrors the write order.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentOrderDetails implements Parcelable {

    public static final Creator<PaymentOrderDetails> CREATOR = new Creator<PaymentOrderDetails>() {
        @Override
        public PaymentOrderDetails createFromParcel(Parcel in) {
            return new PaymentOrderDetails(in);
        }

        @Override
        public PaymentOrderDetails[] newArray(int size) {
            return new PaymentOrderDetails[size];
        }
    };

    @SerializedName("payment_details")
    public ArrayList<PaymentDetails> paymentDetailsList;

    @SerializedName("total")
    public PaymentDetails total;

    @SerializedName("coupon")
    public Coupon coupon;

    @SerializedName("billing_invoice_description")
    public String billingInvoiceDescription;

    @SerializedName("discount")
    public double discount;

    public PaymentOrderDetails(Parcel in) {
        // readValue pairs with writeValue, which tags each value with its type, so a null coupon
        // or total round-trips as null.
        coupon = (Coupon) in.readValue(Coupon.class.getClassLoader());
        total = (PaymentDetails) in.readValue(PaymentDetails.class.getClassLoader());
        // The flag byte separates a null list from an empty one. Null writes 0x00 alone and reads
        // back as null, while an empty list writes 0x01 and a size of 0 and reads back as an empty
        // ArrayList.
        if (in.readByte() == 0x01) {
            paymentDetailsList = new ArrayList<>();
            in.readList(paymentDetailsList, PaymentDetails.class.getClassLoader());
        } else {
            paymentDetailsList = null;
        }
        billingInvoiceDescription = in.readString();
        discount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(coupon);
        dest.writeValue(total);
        if (paymentDetailsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(paymentDetailsList);
        }
        dest.writeString(billingInvoiceDescription);
        dest.writeDouble(discount);
    }
}
