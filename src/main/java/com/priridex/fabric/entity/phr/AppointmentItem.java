/*
 * Holds one appointment entry for a timeline. Gson fills the public fields from the JSON keys
 * named in the annotations, and the Parcelable methods carry the object between Android
 * components. The parcel form is layered: the TimelineItem base writes and reads its own fields
 * first, then this class appends its fields in a fixed order. writeToParcel and the Parcel
 * constructor must list the same fields in the same order, because a Parcel stores values without
 * names.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppointmentItem extends TimelineItem {

    @SerializedName("appointment_token")
    public String appointment_token;

    @SerializedName("appt_estimated_time")
    public String appt_estimated_time;

    @SerializedName("check_in_enabled")
    public boolean check_in_enabled;

    @SerializedName("check_in_time_limit")
    public int check_in_time_limit;

    @SerializedName("checked_in")
    public boolean checked_in;

    @SerializedName("checked_out")
    public boolean checked_out;

    @SerializedName("clinic_address")
    public String clinic_address;

    @SerializedName("clinic_name")
    public String clinic_name;

    @SerializedName("clinic_radius")
    public int clinic_radius;

    @SerializedName("doctor_locality")
    public String doctor_locality;

    @SerializedName("doctor_status")
    public String doctor_status;

    @SerializedName("doctorid")
    public int doctorid;

    @SerializedName("doctorname")
    public String doctorname;

    @SerializedName("doctorpic")
    public String doctorpic;

    @SerializedName("feedback")
    public boolean feedback;

    @SerializedName("locality_latitude")
    public String locality_latitude;

    @SerializedName("locality_longitude")
    public String locality_longitude;

    @SerializedName("patiend_id")
    public int patiend_id;

    @SerializedName("patient_email")
    public String patient_email;

    @SerializedName("patient_mobile")
    public String patient_mobile;

    @SerializedName("patient_name")
    public String patient_name;

    @SerializedName("practice_contact_num")
    public String practice_contact_num;

    @SerializedName("practice_doctor_id")
    public int practice_doctor_id;

    @SerializedName("practice_id")
    public int practice_id;

    @SerializedName("priridex_id")
    public int priridex_id;

    @SerializedName("procedure_name")
    public String procedure_name;

    @SerializedName("queue_position")
    public int queue_position;

    @SerializedName("speciality")
    public String speciality;

    @SerializedName("status")
    public String status;

    @SerializedName("appointment_from")
    public String appointment_from;

    @SerializedName("type")
    public String type;

    public AppointmentItem() {
    }

    /**
     * Sets only the two base timestamps. Every appointment field keeps its Java default (null, 0
     * or false) until it is assigned.
     */
    public AppointmentItem(long dateInMillis, long dateInMillisForTimelineSort) {
        super(dateInMillis, dateInMillisForTimelineSort);
    }

    /**
     * Reads back exactly what writeToParcel wrote. It calls super(in) first because the base
     * class's fields lead the stream. Fields not in this sequence, such as queue_position,
     * checked_in, checked_out, clinic_radius or appt_estimated_time, are not carried, so they come
     * back as their Java defaults.
     */
    protected AppointmentItem(Parcel in) {
        super(in);
        status = in.readString();
        appointment_from = in.readString();
        type = in.readString();
        doctorname = in.readString();
        doctorid = in.readInt();
        doctorpic = in.readString();
        speciality = in.readString();
        // feedback travels as a single byte: 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        feedback = in.readByte() != 0;
        clinic_name = in.readString();
        priridex_id = in.readInt();
        patiend_id = in.readInt();
        patient_name = in.readString();
        patient_mobile = in.readString();
        patient_email = in.readString();
        appointment_token = in.readString();
        practice_id = in.readInt();
        locality_latitude = in.readString();
        locality_longitude = in.readString();
        doctor_locality = in.readString();
        practice_doctor_id = in.readInt();
        clinic_address = in.readString();
        practice_contact_num = in.readString();
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, and the Parcel constructor depends on this by calling
        // super(in) before reading its own fields. A new field must go in at the same position
        // here and in that constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        dest.writeString(appointment_from);
        dest.writeString(type);
        dest.writeString(doctorname);
        dest.writeInt(doctorid);
        dest.writeString(doctorpic);
        dest.writeString(speciality);
        dest.writeByte((byte) (feedback ? 1 : 0));
        dest.writeString(clinic_name);
        dest.writeInt(priridex_id);
        dest.writeInt(patiend_id);
        dest.writeString(patient_name);
        dest.writeString(patient_mobile);
        dest.writeString(patient_email);
        dest.writeString(appointment_token);
        dest.writeInt(practice_id);
        dest.writeString(locality_latitude);
        dest.writeString(locality_longitude);
        dest.writeString(doctor_locality);
        dest.writeInt(practice_doctor_id);
        dest.writeString(clinic_address);
        dest.writeString(practice_contact_num);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. The framework finds it only as a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<AppointmentItem> CREATOR = new Parcelable.Creator<AppointmentItem>() {
        @Override
        public AppointmentItem createFromParcel(Parcel in) {
            return new AppointmentItem(in);
        }

        @Override
        public AppointmentItem[] newArray(int size) {
            return new AppointmentItem[size];
        }
    };
}
