/*
 * Gson and Parcelable wrapper around one string, read from the JSON key missing_drug_string.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MissingDrug implements Parcelable {
    @SerializedName(value = "missing_drug_string")
    public String missingDrugString;

    public MissingDrug() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only parceled field. The Parcel constructor reads it back, including null.
        dest.writeString(this.missingDrugString);
    }


    public MissingDrug(Parcel in) {
        this.missingDrugString = in.readString();
    }

    /**
     * Parcel readers rebuild instances through the Parcel constructor.
     */
    public static final Creator<MissingDrug> CREATOR = new Creator<MissingDrug>() {
        @Override
        public MissingDrug createFromParcel(Parcel source) {
            return new MissingDrug(source);
        }

        @Override
        public MissingDrug[] newArray(int size) {
            return new MissingDrug[size];
        }
    };
}
