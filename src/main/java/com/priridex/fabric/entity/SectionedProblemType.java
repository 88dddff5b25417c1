/*
 * Describes one problem type decoded from JSON by Gson, including section, slug and fee fields
 * that carry no @SerializedName and so are matched by their field names. It moves between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle all thirteen fields in
 * one fixed order, so both must change together. ProblemTypeComparator orders instances by rank.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class SectionedProblemType implements Parcelable {


    @SerializedName("id")
    public int id = 0;
    @SerializedName("name")
    public String name = "";
    @SerializedName("defaultDoctorType")
    public int defaultDoctorType = 0;
    /**
     * Defaults to an empty array rather than null.
     */
    @SerializedName("disabled_doctor_types")
    public int[] disabledDoctorTypes = new int[0];
    @SerializedName("fabric_speciality_id")
    public int fabricSpecialityId = 0;
    @SerializedName("rank")
    public int rank;

    /**
     * Without initializers, these numeric fields start at 0 and sectionName starts as null until
     * set from JSON or a parcel.
     */
    public long sectionCode;
    public String sectionName;
    public String slug = "";
    public int doctorFee;
    public int internetHandlingCharges;
    public float gstAmount;
    public int gstPercentage;

    public SectionedProblemType() {}

    public static final Creator<SectionedProblemType> CREATOR = new Creator<SectionedProblemType>() {
        public SectionedProblemType createFromParcel(Parcel in) {
            return new SectionedProblemType(in);
        }

        public SectionedProblemType[] newArray(int size) {
            return new SectionedProblemType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(defaultDoctorType);
        // writeIntArray writes the length and then the values; createIntArray allocates a new
        // array of that length on the way back, and a null array comes back as null.
        dest.writeIntArray(disabledDoctorTypes);
        dest.writeInt(fabricSpecialityId);
        dest.writeInt(rank);
        dest.writeLong(sectionCode);
        dest.writeString(sectionName);
        dest.writeString(slug);
        dest.writeInt(doctorFee);
        dest.writeInt(internetHandlingCharges);
        dest.writeFloat(gstAmount);
        dest.writeInt(gstPercentage);

    }

    public SectionedProblemType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.defaultDoctorType = in.readInt();
        this.disabledDoctorTypes = in.createIntArray();
        this.fabricSpecialityId = in.readInt();
        this.rank = in.readInt();
        this.sectionCode = in.readLong();
        this.sectionName = in.readString();
        this.slug = in.readString();
        this.doctorFee = in.readInt();
        this.internetHandlingCharges = in.readInt();
        this.gstAmount = in.readFloat();
        this.gstPercentage = in.readInt();
    }

    /**
     * Sorts by rank ascending. Equal ranks compare as 0, so a stable sort such as Collections.sort
     * keeps their input order. Example: for ranks 3 and 1 it returns 1, placing rank 1 first.
     */
    public static class ProblemTypeComparator implements Comparator<SectionedProblemType> {

        public int compare(SectionedProblemType o1, SectionedProblemType o2) {
            // Compares rather than subtracts, so ranks near the int limits cannot overflow into a
            // wrong sign.
            if (o1.rank == o2.rank) {
                return 0;
            }
            if (o1.rank > o2.rank) {
                return 1;
            } else
                return -1;
        }
    }
}
