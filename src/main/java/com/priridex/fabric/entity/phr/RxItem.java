/*
 * Represents one prescription entry. Gson fills the annotated fields from JSON, the eight-argument
 * constructor builds an entry in code, and the Parcelable methods move it between Android
 * components. writeToParcel and the Parcel constructor share a fixed order, running from
 * created_on to patient_name.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RxItem implements Parcelable {

    @SerializedName("clinic_name")
    public String clinic_name;

    @SerializedName("created_on")
    public String created_on;

    @SerializedName("doctor_name")
    public String doctor_name;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("is_active")
    public String is_active;

    @SerializedName("prescription_detail_id")
    public String prescription_detail_id;

    @SerializedName("prescription_id")
    public String prescription_id;

    @SerializedName("reminder_status")
    public String reminder_status;

    @SerializedName("reminder_type")
    public String reminder_type;

    @SerializedName("patient_name")
    public String patient_name;

    @SerializedName("source")
    public String source;

    /**
     * This field has no annotation, so Gson matches it by the name drugName. It is not written to
     * the Parcel, so it is null on an object rebuilt from one.
     */
    public String drugName;

    public RxItem() {
    }

    /**
     * Sets only the eight listed fields, so is_active, reminder_status, reminder_type and drugName
     * stay null. clinicName comes before doctorName here, while the parcel writes doctor_name
     * first, so the two orders must not be mixed up.
     */
    public RxItem(String createdOn, String prescriptionDetailIds, String prescriptionIds, String clinicName, String doctorName, String groupId, String source, String patient_name) {
        this.created_on = createdOn;
        this.prescription_detail_id = prescriptionDetailIds;
        this.prescription_id = prescriptionIds;
        this.clinic_name = clinicName;
        this.doctor_name = doctorName;
        this.group_id = groupId;
        this.source = source;
        this.patient_name = patient_name;
    }

    /**
     * Reads eleven strings in the order writeToParcel writes them. They are all Strings, so a
     * misplaced read swaps values without any error.
     */
    protected RxItem(Parcel in) {
        created_on = in.readString();
        prescription_detail_id = in.readString();
        prescription_id = in.readString();
        doctor_name = in.readString();
        clinic_name = in.readString();
        is_active = in.readString();
        reminder_status = in.readString();
        group_id = in.readString();
        reminder_type = in.readString();
        source = in.readString();
        patient_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(created_on);
        dest.writeString(prescription_detail_id);
        dest.writeString(prescription_id);
        dest.writeString(doctor_name);
        dest.writeString(clinic_name);
        dest.writeString(is_active);
        dest.writeString(reminder_status);
        dest.writeString(group_id);
        dest.writeString(reminder_type);
        dest.writeString(source);
        dest.writeString(patient_name);
    }

    /**
     * Android rebuilds RxItem objects from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<RxItem> CREATOR = new Parcelable.Creator<RxItem>() {
        @Override
        public RxItem createFromParcel(Parcel in) {
            return new RxItem(in);
        }

        @Override
        public RxItem[] newArray(int size) {
            return new RxItem[size];
        }
    };

}
