/*
 * Represents a group of records with a date, name, count and hospital details. It is either built
 * in code through its field constructor or rebuilt from an Android Parcel. Parcelling writes the
 * base fields through super first, then this class's own ten fields in the order the Parcel
 * constructor reads them.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupDetailEntity extends BaseRecordEntity {

    @SerializedName("date")
    public String date;

    @SerializedName("group_name")
    public String group_name;

    /**
     * This field and patient_name below hide the base-class fields of the same names. Code holding
     * a BaseRecordEntity reference reads the base copies, which the field constructor leaves
     * unset.
     */
    @SerializedName("doctor_name")
    public String doctor_name;

    @SerializedName("patient_name")
    public String patient_name;

    @SerializedName("count")
    public int count;

    @SerializedName("hospital_name")
    public String hospital_name;

    @SerializedName("hospital_logo_url")
    public String hospital_logo_url;

    @SerializedName("slug")
    public String slug;

    @SerializedName("slug_type")
    public String slug_type;

    @SerializedName("fabric_practice_id")
    public String fabric_practice_id;

    /**
     * Fills the base fields that identify and display the entry: record_type and viewType become
     * "details", is_read becomes true and priority 0. slug, slug_type and fabric_practice_id stay
     * null until assigned.
     */
    public GroupDetailEntity(String date, String group_name, String doctor_name, String patient_name, int count, final String groupIdentifier
            , final String hospitalName, final String hospitalLogoUrl, final String source, final String clinicName) {
        this.date = date;
        this.group_name = group_name;
        this.doctor_name = doctor_name;
        this.patient_name = patient_name;
        this.count = count;
        this.record_type = "details";
        this.viewType = "details";
        this.is_read = true;
        this.priority = 0;
        this.group_id = groupIdentifier;
        this.hospital_name = hospitalName;
        this.hospital_logo_url = hospitalLogoUrl;
        this.source = source;
        this.clinic_name = clinicName;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest, i);
        dest.writeString(date);
        dest.writeString(group_name);
        // These write this class's doctor_name and patient_name, and super has already written the
        // base copies, so both pairs travel in the parcel.
        dest.writeString(doctor_name);
        dest.writeString(patient_name);
        dest.writeInt(count);
        dest.writeString(hospital_name);
        dest.writeString(hospital_logo_url);
        dest.writeString(slug);
        dest.writeString(slug_type);
        dest.writeString(fabric_practice_id);
    }

    public static final Parcelable.Creator<GroupDetailEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final GroupDetailEntity createFromParcel(final Parcel in) {
            return new GroupDetailEntity(in);
        }

        @Override
        public final GroupDetailEntity[] newArray(final int size) {
            return new GroupDetailEntity[size];
        }

    };

    public GroupDetailEntity(final Parcel in) {
        super(in);
        date = in.readString();
        group_name = in.readString();
        doctor_name = in.readString();
        patient_name = in.readString();
        count = in.readInt();
        hospital_name = in.readString();
        hospital_logo_url = in.readString();
        slug = in.readString();
        slug_type = in.readString();
        fabric_practice_id = in.readString();
    }

}
