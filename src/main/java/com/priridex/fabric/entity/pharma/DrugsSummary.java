/*
 * Pairs a drug with its quantity, both parsed from JSON, and parcels them as a String followed by
 * the drug.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DrugsSummary implements Parcelable{


    public DrugsSummary() {
    }

    protected DrugsSummary(Parcel in) {
        quantity = in.readString();
        // readValue needs Drug's class loader to find Drug.CREATOR. A null drug written by
        // writeValue reads back as null.
        drug = (Drugs.Drug) in.readValue(Drugs.Drug.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quantity);
        dest.writeValue(drug);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DrugsSummary> CREATOR = new Parcelable.Creator<DrugsSummary>() {
        @Override
        public DrugsSummary createFromParcel(Parcel in) {
            return new DrugsSummary(in);
        }

        @Override
        public DrugsSummary[] newArray(int size) {
            return new DrugsSummary[size];
        }
    };



    /**
     * Kept as the raw JSON string, not parsed into a number.
     */
    @SerializedName("quantity")
    public String quantity;

    @SerializedName("drug")
    public Drugs.Drug drug;

}
