/*
 * Gson and Parcelable model of a retargeting notification: a title, a message, a screen name and
 * whether retargeting is on. equals and hashCode use all four fields and treat null strings
 * safely, so equal instances behave consistently as set members or map keys. The parcel writes and
 * reads the fields in declaration order, with the boolean stored as one byte.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RetargetUserNotificationContent implements Parcelable {
    public static final String BASIC_DETAILS = "basic_detail";
    public static final String PROBLEM_DESCRIPTION = "problem_description";
    public static final String PAYMENT_SUMMARY = "payment_summary";
    public static final String PAYMENT_FAILED = "payment_failed";

    public static final Parcelable.Creator<RetargetUserNotificationContent> CREATOR = new Parcelable.Creator<RetargetUserNotificationContent>() {
        @Override
        public RetargetUserNotificationContent createFromParcel(Parcel source) {
            return new RetargetUserNotificationContent(source);
        }

        @Override
        public RetargetUserNotificationContent[] newArray(int size) {
            return new RetargetUserNotificationContent[size];
        }
    };
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("screen_name")
    public String screenName;
    @SerializedName("is_retarget")
    public boolean isRetargetEnabled;

    public RetargetUserNotificationContent(Parcel source) {
        this.title = source.readString();
        this.message = source.readString();
        this.screenName = source.readString();
        // A non-zero byte reads back as true; writeToParcel writes 1 or 0.
        this.isRetargetEnabled = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal; two null strings count as equal.
        if (this == o) return true;
        if (!(o instanceof RetargetUserNotificationContent)) return false;

        RetargetUserNotificationContent that = (RetargetUserNotificationContent) o;

        if (isRetargetEnabled != that.isRetargetEnabled) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        return screenName != null ? screenName.equals(that.screenName) : that.screenName == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, where a null
        // string adds 0 and the boolean adds 1 or 0; for example, all three strings null with
        // retargeting on gives 0, 0, 0 and then 31*0+1 = 1.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        result = 31 * result + (isRetargetEnabled ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.screenName);
        dest.writeByte((byte) (this.isRetargetEnabled ? 1 : 0));
    }
}
