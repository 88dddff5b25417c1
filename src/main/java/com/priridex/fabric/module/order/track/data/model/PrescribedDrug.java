/*
 * Describes one prescribed drug by its concept id, form, unit, quantity and reference type. Gson
 * reads it from JSON, Android parcels carry it, and OrderRepo copies its fields into the product
 * objects it posts.
 */
package com.priridex.fabric.module.order.track.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrescribedDrug implements Parcelable {
    /**
     * OrderRepo sends this id back out under the same mds_concept_id key.
     */
    @SerializedName("mds_concept_id")
    public String id;

    @SerializedName("form")
    public String form;

    @SerializedName("unit")
    public String unit;

    /**
     * Stored as an int and parceled with writeInt; Gson leaves it at 0 when the key is absent.
     */
    @SerializedName("quantity")
    public int quantity;

    @SerializedName("reference_type")
    public String referenceType;

    /**
     * Reads the five fields in the order writeToParcel writes them, so the two methods must change
     * together.
     */
    public PrescribedDrug(Parcel in) {
        id = in.readString();
        form = in.readString();
        unit = in.readString();
        quantity = in.readInt();
        referenceType = in.readString();
    }

    public static final Creator<PrescribedDrug> CREATOR = new Creator<PrescribedDrug>() {
        @Override
        public PrescribedDrug createFromParcel(Parcel in) {
            return new PrescribedDrug(in);
        }

        @Override
        public PrescribedDrug[] newArray(int size) {
            return new PrescribedDrug[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(form);
        dest.writeString(unit);
        dest.writeInt(quantity);
        dest.writeString(referenceType);
    }
}
