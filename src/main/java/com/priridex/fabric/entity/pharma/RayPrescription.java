/*
 * Pairs a prescription id with its source as two strings, for Gson under prescription_id and
 * source and for passing between Android components as a Parcelable.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RayPrescription implements Parcelable {

    @SerializedName(value = "prescription_id")
    public String prescriptionId;
    @SerializedName(value = "source")
    public String source;

    public RayPrescription(String id, String source) {
        this.prescriptionId = id;
        this.source = source;
    }

    protected RayPrescription(Parcel in) {
        // Strings are read in the order writeToParcel writes them, prescriptionId then source;
        // swapping either side would swap the two values.
        prescriptionId = in.readString();
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prescriptionId);
        dest.writeString(source);
    }

    public static final Creator<RayPrescription> CREATOR = new Creator<RayPrescription>() {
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
