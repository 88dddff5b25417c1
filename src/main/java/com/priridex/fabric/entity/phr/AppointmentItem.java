package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.a.c;

/**
 * Appointment entry on the timeline. Only the fields handled in writeToParcel and the Parcel
 * constructor travel through a parcel; the rest start at their defaults after unparcelling.
 */
public class AppointmentItem extends TimelineItem {

    @c(a = "appointment_token")
    public String appointment_token;

    @c(a = "appt_estimated_time")
    public String appt_estimated_time;

    @c(a = "check_in_enabled")
    public boolean check_in_enabled;

    @c(a = "check_in_time_limit")
    public int check_in_time_limit;

    @c(a = "checked_in")
    public boolean checked_in;

    @c(a = "checked_out")
    public boolean checked_out;

    @c(a = "clinic_address")
    public String clinic_address;

    @c(a = "clinic_name")
    public String clinic_name;

    @c(a = "clinic_radius")
    public int clinic_radius;

    @c(a = "doctor_locality")
    public String doctor_locality;

    @c(a = "doctor_status")
    public String doctor_status;

    @c(a = "doctorid")
    public int doctorid;

    @c(a = "doctorname")
    public String doctorname;

    @c(a = "doctorpic")
    public String doctorpic;

    @c(a = "feedback")
    public boolean feedback;

    @c(a = "locality_latitude")
    public String locality_latitude;

    @c(a = "locality_longitude")
    public String locality_longitude;

    @c(a = "patiend_id")
    public int patiend_id;

    @c(a = "patient_email")
    public String patient_email;

    @c(a = "patient_mobile")
    public String patient_mobile;

    @c(a = "patient_name")
    public String patient_name;

    @c(a = "practice_contact_num")
    public String practice_contact_num;

    @c(a = "practice_doctor_id")
    public int practice_doctor_id;

    @c(a = "practice_id")
    public int practice_id;

    @c(a = "priridex_id")
    public int priridex_id;

    @c(a = "procedure_name")
    public String procedure_name;

    @c(a = "queue_position")
    public int queue_position;

    @c(a = "speciality")
    public String speciality;

    @c(a = "status")
    public String status;

    @c(a = "appointment_from")
    public String appointment_from;

    @c(a = "type")
    public String type;

    /**
     * Empty constructor for callers that fill the public fields directly.
     */
    public AppointmentItem() {
    }

    /**
     * Passes both timestamps to TimelineItem; every appointment field stays at its default.
     */
    public AppointmentItem(long dateInMillis, long dateInMillisForTimelineSort) {
        super(dateInMillis, dateInMillisForTimelineSort);
    }

    protected AppointmentItem(Parcel in) {
        // Must come first because writeToParcel also starts with the superclass fields, and parcel
        // reads are positional.
        super(in);
        // This order differs from the field declarations. It must match writeToParcel one for one,
        // or every later value is read from the wrong slot.
        status = in.readString();
        appointment_from = in.readString();
        type = in.readString();
        doctorname = in.readString();
        doctorid = in.readInt();
        doctorpic = in.readString();
        speciality = in.readString();
        // The boolean is stored as one byte: 1 for true, 0 for false.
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

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, mirrored by super(in) in the Parcel constructor.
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
     * Used by Android to rebuild instances, including inside typed lists and arrays.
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
