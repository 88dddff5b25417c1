/*
 * Carries the checkout summary: drugs, customer and device ids, location, coupon code, nested
 * order details and promotional credit use. Gson maps it from JSON, and it passes between Android
 * components as a Parcelable. The public no-argument constructor lets callers fill the public
 * fields directly. The Parcel constructor reads the thirteen fields in exactly the order
 * writeToParcel writes them, so a new field must go at the same position in both.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentSummary implements Parcelable {

    @SerializedName(value = "drugs")
    public ArrayList<DrugsSummary> drugs;
    @SerializedName(value = "device_type")
    public String deviceType;
    @SerializedName(value = "customer_name")
    public String customerName;
    @SerializedName(value = "coupon_code")
    public String couponCode;
    @SerializedName(value = "sub_area_id")
    public String subAreaId;
    /**
     * Latitude and longitude are kept as strings, so no numeric parsing or range check happens
     * here.
     */
    @SerializedName(value = "longitude")
    public String longitude;
    @SerializedName(value = "device_reg_id")
    public String deviceRegId;
    @SerializedName(value = "latitude")
    public String latitude;
    @SerializedName(value = "customer_id")
    public String customerId;
    @SerializedName(value = "customer_phone_number")
    public String customerPhoneNumber;
    @SerializedName(value = "order_details")
    public PaymentOrderDetails paymentOrderDetails;
    @SerializedName(value = "use_promotional_credits")
    public boolean usePromotionalCredits;
    @SerializedName(value = "promotional_credits")
    public String promotionalCredits;

    public PaymentSummary() {
    }

    protected PaymentSummary(Parcel in) {
        // A leading 0x01 means a list follows; 0x00 restores drugs as null rather than as an empty
        // list.
        if (in.readByte() == 0x01) {
            drugs = new ArrayList<DrugsSummary>();
            in.readList(drugs, DrugsSummary.class.getClassLoader());
        } else {
            drugs = null;
        }
        deviceType = in.readString();
        customerName = in.readString();
        couponCode = in.readString();
        subAreaId = in.readString();
        longitude = in.readString();
        deviceRegId = in.readString();
        latitude = in.readString();
        customerId = in.readString();
        customerPhoneNumber = in.readString();
        // readValue rebuilds the nested PaymentOrderDetails through its CREATOR, using the class
        // name that writeValue stored in front of the data.
        paymentOrderDetails = (PaymentOrderDetails) in.readValue(PaymentOrderDetails.class.getClassLoader());
        // The boolean travels as one byte: writeToParcel writes 0x01 for true and 0x00 for false,
        // and any nonzero byte reads back as true.
        usePromotionalCredits = in.readByte() != 0x00;
        promotionalCredits = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (drugs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(drugs);
        }
        dest.writeString(deviceType);
        dest.writeString(customerName);
        dest.writeString(couponCode);
        dest.writeString(subAreaId);
        dest.writeString(longitude);
        dest.writeString(deviceRegId);
        dest.writeString(latitude);
        dest.writeString(customerId);
        dest.writeString(customerPhoneNumber);
        dest.writeValue(paymentOrderDetails);
        dest.writeByte((byte) (usePromotionalCredits ? 0x01 : 0x00));
        dest.writeString(promotionalCredits);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PaymentSummary> CREATOR = new Parcelable.Creator<PaymentSummary>() {
        @Override
        public PaymentSummary createFromParcel(Parcel in) {
            return new PaymentSummary(in);
        }

        @Override
        public PaymentSummary[] newArray(int size) {
            return new PaymentSummary[size];
        }
    };

}
