/*
 * Holds one subscription as read from JSON by Gson: its plan, its dates, its status, its schedules
 * and the customer-care number. It is Parcelable so it can be passed between components. The
 * Parcel constructor must read each field in exactly the order writeToParcel writes it. A one-byte
 * flag before the schedule list keeps null and empty apart.
 */
package com.priridex.fabric.module.order.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Subscription implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("user_subscription_plan")
    public SubscriptionPlan subscriptionPlan;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("status")
    public String status;

    @SerializedName("schedules")
    public ArrayList<SubscriptionSchedule> subscriptionScheduleList;

    @SerializedName("customer_care_no")
    public String customerCareNo;

    @SuppressWarnings("unused")
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: id, plan, three strings, the list
     * flag with its optional list, then the care number.
     */
    public Subscription(Parcel in) {
        this.id = in.readInt();
        // readValue needs the plan's class loader to rebuild the Parcelable, and it returns null
        // if writeValue was handed null.
        this.subscriptionPlan = (SubscriptionPlan) in.readValue(SubscriptionPlan.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.status = in.readString();
        // With the flag at 0x01 a fresh list is filled in. With 0x00 no list data follows, so the
        // next read is the care number.
        if (in.readByte() == 0x01) {
            this.subscriptionScheduleList = new ArrayList<SubscriptionSchedule>();
            in.readList(this.subscriptionScheduleList, SubscriptionSchedule.class.getClassLoader());
        } else {
            this.subscriptionScheduleList = null;
        }
        this.customerCareNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeValue(this.subscriptionPlan);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.status);
        // A null list writes only 0x00, while an empty list writes 0x01 and then a zero-length
        // list. This is how null and empty survive the round trip as distinct values.
        if (this.subscriptionScheduleList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.subscriptionScheduleList);
        }
        dest.writeString(this.customerCareNo);
    }
}
