/*
 * Adds a prescription id and its list of MedicineEntity lines to the shared record fields, and
 * parcels both after the base fields.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrescriptionEntity extends BaseRecordEntity {

    @SerializedName("details")
    public ArrayList<MedicineEntity> details;

    @SerializedName("prescription_id")
    public String prescription_id;

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest, i);
        // Each MedicineEntity is written as a tagged Parcelable, so the constructor reads the list
        // with MedicineEntity's class loader. A null list reads back null.
        dest.writeList(details);
        dest.writeString(prescription_id);
    }

    public static final Parcelable.Creator<PrescriptionEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final PrescriptionEntity createFromParcel(final Parcel in) {
            return new PrescriptionEntity(in);
        }

        @Override
        public final PrescriptionEntity[] newArray(final int size) {
            return new PrescriptionEntity[size];
        }

    };

    public PrescriptionEntity(final Parcel in) {
        super(in);
        details = in.readArrayList(MedicineEntity.class.getClassLoader());
        // Read after details because it was written after it.
        prescription_id = in.readString();
    }

}
