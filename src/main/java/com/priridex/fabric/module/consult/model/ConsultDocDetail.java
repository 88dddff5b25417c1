/*
 * Wraps the doctor object read from the JSON key doctor and moves it between components as a
 * Parcelable, delegating the work to ConsultQuestion.Doctor's own parceling.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsultDocDetail implements Parcelable {

    @SerializedName("doctor")
    public ConsultQuestion.Doctor doctorDetails;
    public static final Creator<ConsultDocDetail> CREATOR = new Creator<ConsultDocDetail>() {
        @Override
        public ConsultDocDetail createFromParcel(final Parcel source) {
            return new ConsultDocDetail(source);
        }

        @Override
        public ConsultDocDetail[] newArray(final int size) {
            return new ConsultDocDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeParcelable(doctorDetails, flags);
    }

    public ConsultDocDetail(final Parcel in) {
        // The class loader of Doctor lets the parcel recreate the object that writeToParcel stored
        // with writeParcelable.
        this.doctorDetails = in.readParcelable(ConsultQuestion.Doctor.class.getClassLoader());
    }
}
