/*
 * Holds one refill schedule as read from JSON by Gson: the delivery address, schedule dates,
 * patient, interval text, status, drugs, images, next delivery and refill counts. It is Parcelable
 * so that ScheduleDetailsActivity can receive it through an Intent extra. writeToParcel and the
 * Parcel constructor must walk the same fields in the same order. The two lists each carry a
 * one-byte presence flag so that null and empty stay distinct.
 */
package com.priridex.fabric.module.order.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.Drugs;

import java.util.ArrayList;

public class SubscriptionSchedule implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("address")
    public Addresses.Address address;

    @SerializedName("start_schedule_date")
    public String startScheduleDate;

    /**
     * transient makes Gson skip this field, so it stays null after JSON parsing unless some code
     * assigns it. The Parcel still carries it as a string, so a value set on the field survives an
     * Intent.
     */
    public transient String endScheduleDate;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("patient_number")
    public String patientNumber;

    @SerializedName("schedule_interval_description")
    public String scheduleIntervalDescription;

    @SerializedName("order_creation_date")
    public String orderCreationDate;

    @SerializedName("status")
    public String status;

    @SerializedName("schedule_drugs")
    public ArrayList<Drugs.Drug> scheduleDrugs;

    @SerializedName("schedule_images")
    public ArrayList<ScheduleImage> scheduleImages;

    @SerializedName("next_delivery_date")
    public String nextDeliveryDate;

    @SerializedName("total_no_of_refills")
    public int totalNoOfRefills;

    @SerializedName("no_of_completed_refills")
    public int noOfRefillsCompleted;

    @SerializedName("subscription_id")
    public int subscriptionId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeValue records the address's type with it, and the constructor's readValue uses the
        // Address class loader to rebuild it.
        dest.writeValue(this.address);
        dest.writeString(this.startScheduleDate);
        dest.writeString(this.endScheduleDate);
        dest.writeString(this.patientName);
        dest.writeString(this.patientNumber);
        dest.writeString(this.scheduleIntervalDescription);
        dest.writeString(this.orderCreationDate);
        dest.writeString(this.status);
        // The flag byte is written before each list. 0x00 means null with no list data, and 0x01
        // means a list follows, even an empty one.
        if (this.scheduleDrugs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.scheduleDrugs);
        }
        // The same flag pattern applies to the images list. Its flag must come after the drugs
        // list so that the reader sees the flags in this order.
        if (this.scheduleImages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.scheduleImages);
        }
        // These trailing fields follow both lists, so a change to either list's encoding would
        // shift where they are read from.
        dest.writeString(this.nextDeliveryDate);
        dest.writeInt(this.totalNoOfRefills);
        dest.writeInt(this.noOfRefillsCompleted);
        dest.writeInt(this.subscriptionId);
    }

    @SuppressWarnings("unused")
    public static final Creator<SubscriptionSchedule> CREATOR = new Creator<SubscriptionSchedule>() {
        @Override
        public SubscriptionSchedule createFromParcel(Parcel in) {
            return new SubscriptionSchedule(in);
        }

        @Override
        public SubscriptionSchedule[] newArray(int size) {
            return new SubscriptionSchedule[size];
        }
    };

    /**
     * Reads everything back in the order writeToParcel wrote it: id, address, seven strings, the
     * drugs flag and list, the images flag and list, the next delivery date and three ints.
     */
    public SubscriptionSchedule(Parcel in) {
        this.id = in.readInt();
        this.address = (Addresses.Address) in.readValue(Addresses.Address.class.getClassLoader());
        this.startScheduleDate = in.readString();
        this.endScheduleDate = in.readString();
        this.patientName = in.readString();
        this.patientNumber = in.readString();
        this.scheduleIntervalDescription = in.readString();
        this.orderCreationDate = in.readString();
        this.status = in.readString();
        // A flag of 0x01 makes a new list and fills it through the Drug class loader. Any other
        // byte leaves the list null, and no list data is read.
        if (in.readByte() == 0x01) {
            this.scheduleDrugs = new ArrayList<Drugs.Drug>();
            in.readList(this.scheduleDrugs, Drugs.Drug.class.getClassLoader());
        } else {
            this.scheduleDrugs = null;
        }
        // The images list is restored the same way as the drugs list. readList rebuilds each
        // element through ScheduleImage.CREATOR.
        if (in.readByte() == 0x01) {
            this.scheduleImages = new ArrayList<ScheduleImage>();
            in.readList(this.scheduleImages, ScheduleImage.class.getClassLoader());
        } else {
            this.scheduleImages = null;
        }
        this.nextDeliveryDate = in.readString();
        this.totalNoOfRefills = in.readInt();
        this.noOfRefillsCompleted = in.readInt();
        this.subscriptionId = in.readInt();
    }
}
