/*
 * Wraps a RespondeeLock, read from the respondee_lock JSON key, so that it can pass through a
 * Parcel. For each class, writeToParcel and the Parcel constructor handle the same fields in the
 * same order.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedbackLock implements Parcelable {

    @SerializedName("respondee_lock")
    public RespondeeLock respondee_lock = new RespondeeLock();

    /**
     * readParcelable resolves the class name written by writeParcelable through RespondeeLock's
     * class loader; a lock written as null is read back as null.
     */
    public FeedbackLock(Parcel in) {
        respondee_lock = in.readParcelable(RespondeeLock.class.getClassLoader());
    }

    public static final Creator<FeedbackLock> CREATOR = new Creator<FeedbackLock>() {
        @Override
        public FeedbackLock createFromParcel(Parcel in) {
            return new FeedbackLock(in);
        }

        @Override
        public FeedbackLock[] newArray(int size) {
            return new FeedbackLock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(respondee_lock, i);
    }

    /**
     * Holds whether the respondent is locked, together with the submitted_at string.
     */
    public static class RespondeeLock implements Parcelable {
        @SerializedName("locked")
        public boolean locked;

        @SerializedName("submitted_at")
        public String submitted_at = "";

        public RespondeeLock() {
        }

        public RespondeeLock(Parcel in) {
            // Any non-zero byte counts as true here, while writeToParcel only ever writes 1 or 0.
            locked = in.readByte() != 0;
            submitted_at = in.readString();
        }

        public static final Creator<RespondeeLock> CREATOR = new Creator<RespondeeLock>() {
            @Override
            public RespondeeLock createFromParcel(Parcel in) {
                return new RespondeeLock(in);
            }

            @Override
            public RespondeeLock[] newArray(int size) {
                return new RespondeeLock[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (locked ? 1 : 0));
            parcel.writeString(submitted_at);
        }
    }
}
