/*
 * Holds a subscription plan as read from JSON by Gson, with its name, trial length, dates,
 * delivery charge, allowed schedule count, discount, duration and descriptive text. It is
 * Parcelable, so it can be written inside a Subscription with writeValue. The constructor and
 * writeToParcel walk the same eleven fields in the same order.
 */
package com.priridex.fabric.module.order.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlan implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("trial_period")
    public int trialPeriod;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("delivery_charge")
    public double deliveryCharge;

    @SerializedName("allowed_schedules")
    public int allowedSchedules;

    @SerializedName("discount")
    public double discount;

    @SerializedName("plan_duration")
    public int planDuration;

    @SerializedName("plan_details")
    public String planDetails;

    /**
     * Note that the JSON key plan_charge_description feeds a field named planCharge. The field
     * holds the description string, not a number.
     */
    @SerializedName("plan_charge_description")
    public String planCharge;

    @SuppressWarnings("unused")
    public static final Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {
        @Override
        public SubscriptionPlan createFromParcel(Parcel in) {
            return new SubscriptionPlan(in);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must mirror writeToParcel exactly. If two reads are swapped, for example
     * readInt against readDouble, every value after that point is misread.
     */
    public SubscriptionPlan(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.trialPeriod = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.deliveryCharge = in.readDouble();
        this.allowedSchedules = in.readInt();
        this.discount = in.readDouble();
        this.planDuration = in.readInt();
        this.planDetails = in.readString();
        this.planCharge = in.readString();
    }

    /**
     * Primitive fields are written directly and always hold a value, even when their JSON keys are
     * absent, because Java defaults them to 0. Strings may be null, and writeString records that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.trialPeriod);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeDouble(this.deliveryCharge);
        dest.writeInt(this.allowedSchedules);
        dest.writeDouble(this.discount);
        dest.writeInt(this.planDuration);
        dest.writeString(this.planDetails);
        dest.writeString(this.planCharge);
    }
}
