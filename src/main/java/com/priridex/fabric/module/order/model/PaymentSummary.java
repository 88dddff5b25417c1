/*
 * Carries a payment summary in both directions of a JSON exchange and between Android components.
 * generatePaymentDetailsPayload fills the request fields from an order and its arguments, then
 * serializes the whole object with Gson, leaving out fields marked PaymentSummarySerializeExclude.
 * isValid checks that a decoded instance has non-empty payment modes and order details with a
 * details list and a total. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, and each value that may be null is preceded by a marker byte.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentSummary implements Parcelable {

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("customer_name")
    public String customerName;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("customer_phone_number")
    public String customerPhoneNumber;

    @SerializedName("order_details")
    public PaymentOrderDetails paymentOrderDetails;

    @SerializedName("payment_modes")
    public ArrayList<PaymentMode> paymentModes;

    /**
     * Sent in the payload, unlike amountPayable below. The exclusion strategy drops amountPayable
     * on serialization only, so Gson still fills it when decoding.
     */
    @SerializedName("amount_payable_exclude_credits")
    public double amountPayableExcludingCredits;

    @SerializedName("amount_payable")
    @PaymentSummarySerializeExclude
    public double amountPayable;

    @SerializedName("handle_coupon_exception")
    public boolean handleCouponException;

    @SerializedName("coupon_success")
    @PaymentSummarySerializeExclude
    public boolean couponSuccess;

    @SerializedName("coupon_error_message")
    public String couponErrorMessage;

    @SerializedName("pincode")
    public String pincode;

    @SerializedName("message")
    public String message;

    @SerializedName("message_type")
    public String messageType;

    @SerializedName("is_health_plan_user")
    public boolean isHealthPlanUser;

    @SerializedName("is_subscription_user")
    public boolean isSubscriptionUser;

    @SerializedName("subscription_uhid")
    public String subscriptionUhid;

    @SerializedName("split_type")
    public String splitType;

    @SerializedName("uuid")
    public String uuid;

    /**
     * Boxed so that a missing JSON key stays null rather than 0.0. The parcel code writes a
     * presence byte before each of these two values.
     */
    @SerializedName("savings_amount")
    public Double savingsAmount;

    @SerializedName("total_mrp")
    public Double totalMrp;

    public PaymentSummary() {
    }

    /**
     * Mutates this object: the six fields set here stay set after the call. Every other
     * non-excluded field already held, such as values from an earlier response, also goes into the
     * JSON. Gson omits null fields by default, so a null couponCode yields no coupon_code key.
     */
    public String generatePaymentDetailsPayload(@NonNull Orders.Order order, @Nullable String couponCode,
                                                boolean isHealthPlanUser, final boolean isSubscriptionUser,
                                                final String subscriptionUhid) {

        this.isHealthPlanUser = isHealthPlanUser;
        this.isSubscriptionUser = isSubscriptionUser;
        this.subscriptionUhid = subscriptionUhid;

        this.couponCode = couponCode;
        this.splitType = order.getSplitType();
        this.uuid = order.getUuid();

        final GsonBuilder builder = new GsonBuilder();
        // The strategy is registered for serialization only, so a Gson built this way would still
        // read amount_payable and coupon_success when decoding.
        builder.addSerializationExclusionStrategy(new PaymentSummaryExclusionStrategy());

        return builder.create().toJson(this);
    }

    /**
     * Checks presence, not content: a non-null but empty paymentDetailsList still passes, while an
     * empty paymentModes list fails.
     */
    public boolean isValid() {
        return (paymentModes != null && !paymentModes.isEmpty()
                && paymentOrderDetails != null
                && paymentOrderDetails.paymentDetailsList != null
                && paymentOrderDetails.total != null);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Inserting a field on one
     * side only shifts every later read.
     */
    public PaymentSummary(Parcel in) {
        deviceType = in.readString();
        customerName = in.readString();
        couponCode = in.readString();
        customerPhoneNumber = in.readString();
        paymentOrderDetails = (PaymentOrderDetails) in.readValue(PaymentOrderDetails.class.getClassLoader());
        // 0x01 means a list follows. 0x00 restores null rather than an empty list, so null and
        // empty stay distinct across the parcel.
        if (in.readByte() == 0x01) {
            paymentModes = new ArrayList<PaymentMode>();
            in.readList(paymentModes, PaymentMode.class.getClassLoader());
        } else {
            paymentModes = null;
        }
        amountPayableExcludingCredits = in.readDouble();
        amountPayable = in.readDouble();
        handleCouponException = in.readByte() != 0x00;
        couponSuccess = in.readByte() != 0x00;
        couponErrorMessage = in.readString();
        pincode = in.readString();
        message = in.readString();
        messageType = in.readString();
        isHealthPlanUser = in.readByte() != 0x00;
        isSubscriptionUser = in.readByte() != 0x00;
        subscriptionUhid = in.readString();
        splitType = in.readString();
        uuid = in.readString();
        // Example: a savingsAmount of 12.5 is written as 0x01 followed by 12.5 and read back. A
        // null value is written as a single 0x00 and no double is read, so the next byte is
        // totalMrp's marker.
        savingsAmount = in.readByte() == 0x00 ? null : in.readDouble();
        totalMrp = in.readByte() == 0x00 ? null : in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceType);
        dest.writeString(customerName);
        dest.writeString(couponCode);
        dest.writeString(customerPhoneNumber);
        // writeValue records the value's type so that readValue can rebuild it, including null,
        // using the class loader given on the reading side.
        dest.writeValue(paymentOrderDetails);
        if (paymentModes == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(paymentModes);
        }
        dest.writeDouble(amountPayableExcludingCredits);
        dest.writeDouble(amountPayable);
        dest.writeByte((byte) (handleCouponException ? 0x01 : 0x00));
        dest.writeByte((byte) (couponSuccess ? 0x01 : 0x00));
        dest.writeString(couponErrorMessage);
        dest.writeString(pincode);
        dest.writeString(message);
        dest.writeString(messageType);
        dest.writeByte((byte) (isHealthPlanUser ? 0x01 : 0x00));
        dest.writeByte((byte) (isSubscriptionUser ? 0x01 : 0x00));
        dest.writeString(subscriptionUhid);
        dest.writeString(splitType);
        dest.writeString(uuid);
        if (savingsAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(savingsAmount);
        }
        if (totalMrp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(totalMrp);
        }
    }

    /**
     * Android locates this field by the name CREATOR to unparcel the class, which is why it shows
     * as unused.
     */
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
