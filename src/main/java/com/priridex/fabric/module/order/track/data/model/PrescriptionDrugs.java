/*
 * Wraps a list of PrescribedDrug so the whole list can travel in a parcel as one object; OrderRepo
 * iterates this list to build its drug request.
 */
package com.priridex.fabric.module.order.track.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PrescriptionDrugs implements Parcelable {
    public ArrayList<PrescribedDrug> prescribedDrugsArrayList;

    /**
     * Starts with an empty list, so iterating a new instance sends no products instead of failing.
     */
    public PrescriptionDrugs() {
        this.prescribedDrugsArrayList = new ArrayList<>();
    }

    /**
     * A list that was written as null is read back as null here, not as an empty list.
     */
    public PrescriptionDrugs(Parcel in) {
        prescribedDrugsArrayList = in.createTypedArrayList(PrescribedDrug.CREATOR);
    }

    public static final Creator<PrescriptionDrugs> CREATOR = new Creator<PrescriptionDrugs>() {
        @Override
        public PrescriptionDrugs createFromParcel(Parcel in) {
            return new PrescriptionDrugs(in);
        }

        @Override
        public PrescriptionDrugs[] newArray(int size) {
            return new PrescriptionDrugs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(prescribedDrugsArrayList);
    }
}
