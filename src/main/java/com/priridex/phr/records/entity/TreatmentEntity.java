/*
 * Holds one treatment line of a treatment plan, with estimated and final cost figures, parsed by
 * Gson and copied through an Android Parcel. TreatmentPlanEntity keeps a list of these and
 * rebuilds each one through CREATOR. writeToParcel and the Parcel constructor move the eleven
 * fields in one order, and the two must be kept together.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TreatmentEntity implements Parcelable {

    @SerializedName("treatment_category_name")
    public String treatment_category_name;

    @SerializedName("treatment_description")
    public String treatment_description;

    /**
     * The estimated figures are primitive numbers, so an absent value is 0. The final figures
     * further down are Strings and stay null when absent.
     */
    @SerializedName("treatment_estimated_discount")
    public float treatment_estimated_discount;

    @SerializedName("treatment_estimated_discount_type")
    public String treatment_estimated_discount_type;

    @SerializedName("treatment_estimated_quantity")
    public int treatment_estimated_quantity;

    @SerializedName("treatment_estimated_unit_cost")
    public float treatment_estimated_unit_cost;

    /**
     * Stored and parcelled as text with writeString, so a caller doing arithmetic on it must parse
     * it first. A null value stays null through the round trip.
     */
    @SerializedName("treatment_final_discount")
    public String treatment_final_discount;

    @SerializedName("treatment_final_discount_type")
    public String treatment_final_discount_type;

    @SerializedName("treatment_final_quantity")
    public String treatment_final_quantity;

    @SerializedName("treatment_final_unit_cost")
    public String treatment_final_unit_cost;

    @SerializedName("treatment_plan_detail_id")
    public long treatment_plan_detail_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        dest.writeString(treatment_category_name);
        dest.writeString(treatment_description);
        dest.writeFloat(treatment_estimated_discount);
        dest.writeString(treatment_estimated_discount_type);
        dest.writeInt(treatment_estimated_quantity);
        dest.writeFloat(treatment_estimated_unit_cost);
        dest.writeString(treatment_final_discount);
        dest.writeString(treatment_final_discount_type);
        dest.writeString(treatment_final_quantity);
        dest.writeString(treatment_final_unit_cost);
        dest.writeLong(treatment_plan_detail_id);

    }

    public static final Parcelable.Creator<TreatmentEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final TreatmentEntity createFromParcel(final Parcel in) {
            return new TreatmentEntity(in);
        }

        @Override
        public final TreatmentEntity[] newArray(final int size) {
            return new TreatmentEntity[size];
        }

    };

    /**
     * Reads the mixed float, int, String and long fields in write order. Reading a float where a
     * String was written would shift every later field.
     */
    public TreatmentEntity(final Parcel in) {
        treatment_category_name = in.readString();
        treatment_description = in.readString();
        treatment_estimated_discount = in.readFloat();
        treatment_estimated_discount_type = in.readString();
        treatment_estimated_quantity = in.readInt();
        treatment_estimated_unit_cost = in.readFloat();
        treatment_final_discount = in.readString();
        treatment_final_discount_type = in.readString();
        treatment_final_quantity = in.readString();
        treatment_final_unit_cost = in.readString();
        treatment_plan_detail_id = in.readLong();

    }

}
