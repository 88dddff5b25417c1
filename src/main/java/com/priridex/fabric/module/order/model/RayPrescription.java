/*
 * Holds a prescription reference, an ID string and a source string, which Gson fills from JSON and
 * which can travel in a Parcel. Both strings are written and read in the same order, ID first and
 * then source.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RayPrescription implements Parcelable {
    @SerializedName("prescription_id")
    public String prescriptionId;

    @SerializedName("source")
    public String source;

    public RayPrescription(String prescriptionId, String source) {
        this.prescriptionId = prescriptionId;
        this.source = source;
    }

    public RayPrescription(Parcel in) {
        // The read order has to match writeToParcel, because Parcel values are positional.
        prescriptionId = in.readString();
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(prescriptionId);
        dest.writeString(source);
    }

    /**
     * Android finds CREATOR reflectively when unparceling, hence the suppressed unused warning.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RayPrescription> CREATOR = new Parcelable.Creator<RayPrescription>() {
        @Override
        public RayPrescription createFromParcel(Parcel in) {
            return new RayPrescription(in);
        }

        @Override
        public RayPrescription[] newArray(int size) {
            return new RayPrescription[size];
        }
    };
}
