/*
 * Gson-mapped problem type with its default doctor type, the doctor types disabled for it and a
 * speciality id. It also has section and slug fields without @SerializedName, which Gson matches
 * by their Java names. It is Parcelable and reads and writes its eight fields in one shared order.
 */
package com.priridex.fabric.entity.consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SectionedProblemType implements Parcelable {
    public SectionedProblemType() {

    }

    @SerializedName("id")
    public int id = 0;

    @SerializedName("name")
    public String name = "";

    @SerializedName("default_doctor_type")
    public int default_doctor_type = 0;

    /**
     * Starts as an empty array, but createIntArray reads back null if null was written, so a
     * parcelled copy can hold null.
     */
    @SerializedName("disabled_doctor_types")
    public int[] disabled_doctor_types = new int[0];

    public long sectionCode;
    public String sectionName;
    public String slug = "";
    protected SectionedProblemType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        default_doctor_type = in.readInt();
        disabled_doctor_types = in.createIntArray();
        sectionCode = in.readLong();
        sectionName = in.readString();
        slug = in.readString();
        // This field is declared below, but field initializers run before the constructor body, so
        // the value read here is not reset to 0.
        fabric_speciality_id = in.readInt();
    }

    public static final Creator<SectionedProblemType> CREATOR = new Creator<SectionedProblemType>() {
        @Override
        public SectionedProblemType createFromParcel(Parcel in) {
            return new SectionedProblemType(in);
        }

        @Override
        public SectionedProblemType[] newArray(int size) {
            return new SectionedProblemType[size];
        }
    };

    @SerializedName("fabric_speciality_id")
    public int fabric_speciality_id = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(default_doctor_type);
        dest.writeIntArray(disabled_doctor_types);
        dest.writeLong(sectionCode);
        dest.writeString(sectionName);
        dest.writeString(slug);
        dest.writeInt(fabric_speciality_id);
    }
}
