/*
 * Gson and Parcelable model of a problem type placed in a section: id, name, default and disabled
 * doctor types, speciality id, section code, section name and slug. All eight fields are parceled
 * in one shared order by writeToParcel and the Parcel constructor. sectionCode is a long, written
 * with writeLong.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SectionedProblemType implements Parcelable {

    public final static Parcelable.Creator<SectionedProblemType> CREATOR = new Creator<SectionedProblemType>() {

        @Override
        public SectionedProblemType createFromParcel(Parcel source) {
            return new SectionedProblemType(source);
        }

        @Override
        public SectionedProblemType[] newArray(int size) {
            return new SectionedProblemType[size];
        }
    };
    @SerializedName("id")
    public int id = 0;
    @SerializedName("name")
    public String name = "";
    @SerializedName("defaultDoctorType")
    public int default_doctor_type = 0;
    @SerializedName("disabled_doctor_types")
    public int[] disabled_doctor_types = new int[]{};
    /**
     * Starts as 0 with a null sectionName, unlike the fields above, which begin with empty or zero
     * defaults.
     */
    public long sectionCode;
    public String sectionName;
    public String slug = "";
    @SerializedName("fabric_speciality_id")
    public int fabric_speciality_id = 0;

    /**
     * Keeps the defaults, such as an empty name and an empty disabled_doctor_types array, for Gson
     * or manual construction.
     */
    public SectionedProblemType() {

    }

    public SectionedProblemType(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.default_doctor_type = parcel.readInt();
        // createIntArray matches writeIntArray; an array written as null reads back as null, which
        // replaces the empty default.
        this.disabled_doctor_types = parcel.createIntArray();
        this.sectionCode = parcel.readLong();
        this.sectionName = parcel.readString();
        this.slug = parcel.readString();
        this.fabric_speciality_id = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.default_doctor_type);
        dest.writeIntArray(this.disabled_doctor_types);
        dest.writeLong(this.sectionCode);
        dest.writeString(this.sectionName);
        dest.writeString(this.slug);
        dest.writeInt(this.fabric_speciality_id);
    }
}
