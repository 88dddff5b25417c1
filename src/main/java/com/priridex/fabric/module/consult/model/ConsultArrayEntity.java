/*
 * Carries the speciality and occupation string lists from JSON and passes them between Android
 * components as a Parcelable.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultArrayEntity implements Parcelable {

    /**
     * Initialized empty so that, when Gson builds the object through the no-argument constructor
     * and the JSON lacks the key, the list is empty rather than null.
     */
    @SerializedName("specialities")
    public ArrayList<String> specialities = new ArrayList<String>();
    @SerializedName("occupations")
    public ArrayList<String> occupations = new ArrayList<String>();

    public static final Creator<ConsultArrayEntity> CREATOR = new Creator<ConsultArrayEntity>() {

        @Override
        public ConsultArrayEntity createFromParcel(final Parcel in) {
            return new ConsultArrayEntity(in);
        }

        @Override
        public ConsultArrayEntity[] newArray(final int size) {
            return new ConsultArrayEntity[size];
        }
    };

    public ConsultArrayEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Write order must match the reads in ConsultArrayEntity(Parcel): specialities first, then
        // occupations; swapping either side mixes up the two lists.
        parcel.writeList(specialities);
        parcel.writeList(occupations);

    }

    public ConsultArrayEntity(final Parcel in) {
        specialities = in.readArrayList(String.class.getClassLoader());
        occupations = in.readArrayList(String.class.getClassLoader());
    }

}
