/*
 * Models one tracked order: Gson fills it from the order JSON, Room stores it as a row keyed by
 * orderUuid, and Android parcels carry a subset of its fields. Fields marked @Ignore, such as the
 * tracking, payment, drug and prescription sections, exist only in memory and are not stored by
 * Room. The TrackOrderCompat methods expose the uuid and the prescriptions' count and URLs, and
 * they need prescriptions to be set.
 */
package com.priridex.fabric.module.order.track.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.order.misc.TrackOrderCompat;
import com.priridex.fabric.module.order.model.OrderAddress;

import java.util.List;
import java.util.stream.Collectors;

@Entity
public class Order implements Parcelable, TrackOrderCompat {

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("modified_at")
    public String modifiedAt;

    @SerializedName("order_display_text")
    public String orderDisplayText;

    @PrimaryKey
    @NonNull
    @SerializedName("order_uuid")
    public String orderUuid;

    @SerializedName("order_status")
    public String orderStatus;

    @SerializedName("payable_amount")
    public float payableAmount;

    @SerializedName("is_feedback_submitted")
    public boolean isFeedbackSubmitted;

    @SerializedName("is_order_running")
    public boolean isOrderRunning;

    @SerializedName("is_order_cancellable")
    public boolean isOrderCancellable;

    @SerializedName("can_user_upload_images")
    public boolean canUserUploadImages;

    @SerializedName("order_confirmation_required")
    public boolean orderConfirmationRequired;

    @SerializedName("is_prescription_upload_order")
    @Ignore
    public boolean isPrescriptionUploadOrder;

    @SerializedName("delivery_date")
    public String deliveryDate;

    @SerializedName("track_order")
    @Nullable
    @Ignore
    public TrackOrder trackOrder;

    @SerializedName("payment_details")
    @Nullable
    @Ignore
    public TrackPaymentDetails trackPaymentDetails;

    @SerializedName("drug_modifications")
    @Ignore
    public DrugModifications drugModifications;

    @SerializedName("address")
    @Ignore
    public OrderAddress address;

    @SerializedName("drugs")
    @Nullable
    @Ignore
    public List<DrugOrder> drugs = null;

    @SerializedName("prescriptions")
    @Nullable
    @Ignore
    public List<Prescription> prescriptions = null;

    /**
     * Room stores these three strings because they are not ignored; they have no serialized name,
     * are not parceled, and nothing here fills them.
     */
    public String paymentOrderDetailsJson;
    public String trackOrderJson;
    public String drugModificationsJson;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later value. trackOrder, trackPaymentDetails, drugModifications, address, drugs
     * and the three JSON strings are not parceled and come back null.
     */
    @Ignore
    public Order(Parcel in) {
        createdAt = in.readString();
        modifiedAt = in.readString();
        orderDisplayText = in.readString();
        orderUuid = in.readString();
        orderStatus = in.readString();
        payableAmount = in.readFloat();
        isFeedbackSubmitted = in.readByte() != 0;
        isOrderRunning = in.readByte() != 0;
        isOrderCancellable = in.readByte() != 0;
        canUserUploadImages = in.readByte() != 0;
        orderConfirmationRequired = in.readByte() != 0;
        deliveryDate = in.readString();
        // Parcel returns null here when a null list was written, so a null prescriptions list
        // survives the round trip.
        prescriptions = in.createTypedArrayList(Prescription.CREATOR);
        isPrescriptionUploadOrder = in.readByte() != 0;
    }

    public Order() {

    }

    public static String extractUrl(Prescription prescription) {
        return prescription.getUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(modifiedAt);
        dest.writeString(orderDisplayText);
        dest.writeString(orderUuid);
        dest.writeString(orderStatus);
        dest.writeFloat(payableAmount);
        dest.writeByte((byte) (isFeedbackSubmitted ? 1 : 0));
        dest.writeByte((byte) (isOrderRunning ? 1 : 0));
        dest.writeByte((byte) (isOrderCancellable ? 1 : 0));
        dest.writeByte((byte) (canUserUploadImages ? 1 : 0));
        dest.writeByte((byte) (orderConfirmationRequired ? 1 : 0));
        dest.writeString(deliveryDate);
        dest.writeTypedList(prescriptions);
        dest.writeByte((byte) (isPrescriptionUploadOrder ? 1: 0));
    }

    @NonNull
    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    @Override
    public int getNumOfPrescriptions() {
        // Throws NullPointerException while prescriptions is null, which is its default until Gson
        // or a parcel sets it.
        return prescriptions.size();
    }

    @NonNull
    @Override
    public List<String> getPrescriptionUrls() {
        // Maps each prescription to its URL in list order, so two prescriptions give a two-item
        // list; the same null rule applies as in getNumOfPrescriptions.
        return prescriptions.stream().map(Order::extractUrl).collect(Collectors.toList());
    }
}
