/*
 * Adds a treatment plan id and its list of TreatmentEntity lines to the shared record fields, and
 * parcels both after the base fields.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TreatmentPlanEntity extends BaseRecordEntity {

    @SerializedName("details")
    public ArrayList<TreatmentEntity> details;

    @SerializedName("treatment_plan_id")
    public String treatment_plan_id;

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest, i);
        // writeList tags each TreatmentEntity with its class name, and the constructor reads them
        // back with TreatmentEntity's class loader. A null list reads back null.
        dest.writeList(details);
        dest.writeString(treatment_plan_id);
    }

    public static final Parcelable.Creator<TreatmentPlanEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final TreatmentPlanEntity createFromParcel(final Parcel in) {
            return new TreatmentPlanEntity(in);
        }

        @Override
        public final TreatmentPlanEntity[] newArray(final int size) {
            return new TreatmentPlanEntity[size];
        }

    };

    public TreatmentPlanEntity(final Parcel in) {
        super(in);
        details = in.readArrayList(TreatmentEntity.class.getClassLoader());
        // Read last, because it was written last.
        treatment_plan_id = in.readString();
    }

}
