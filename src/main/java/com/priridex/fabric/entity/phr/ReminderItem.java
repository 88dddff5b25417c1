/*
 * Holds one medicine reminder entry entirely as strings, including flag-like values such as
 * is_active and is_sync and separate unit counts per time of day. Gson fills the fields from the
 * annotated JSON keys. Every field goes through the Parcel, in an order set by writeToParcel
 * rather than by the declarations. The Parcel constructor must read in that same order, so a new
 * field has to be inserted at the same position in both methods.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReminderItem implements Parcelable {

    @SerializedName("afternoon_units")
    public String afternoon_units;

    @SerializedName("clinic_name")
    public String clinic_name;

    @SerializedName("created_on")
    public String created_on;

    @SerializedName("display_frequency")
    public String display_frequency;

    @SerializedName("doctor_name")
    public String doctor_name;

    @SerializedName("duration")
    public String duration;

    @SerializedName("duration_unit")
    public String duration_unit;

    @SerializedName("evening_units")
    public String evening_units;

    @SerializedName("group_id")
    public String group_id;

    /**
     * This is kept as a String, not a boolean, so checks on it compare text.
     */
    @SerializedName("is_active")
    public String is_active;

    @SerializedName("is_sync")
    public String is_sync;

    @SerializedName("local_prescription_detail_id")
    public String local_prescription_detail_id;

    @SerializedName("local_prescription_id")
    public String local_prescription_id;

    @SerializedName("local_record_id")
    public String local_record_id;

    @SerializedName("medicine_name")
    public String medicine_name;

    /**
     * morning_units, afternoon_units and evening_units are separate strings. Nothing here combines
     * them or checks that they are numeric.
     */
    @SerializedName("morning_units")
    public String morning_units;

    @SerializedName("reminder_duration")
    public String reminder_duration;

    @SerializedName("reminder_dosage")
    public String reminder_dosage;

    @SerializedName("reminder_status")
    public String reminder_status;

    @SerializedName("reminder_type")
    public String reminder_type;

    @SerializedName("prescription_detail_id")
    public String prescription_detail_id;

    @SerializedName("prescription_id")
    public String prescription_id;

    @SerializedName("source")
    public String source;

    @SerializedName("image_id")
    public String image_id;

    @SerializedName("image_uri")
    public String image_uri;

    /**
     * Leaves every field null. Gson or the caller must assign the values that are needed.
     */
    public ReminderItem() {

    }

    /**
     * Mirrors writeToParcel, with created_on first and source last. Every value is a String, so
     * swapping two reads raises no error. For example, reading duration_unit before duration would
     * silently exchange the two values.
     */
    protected ReminderItem(Parcel in) {
        created_on = in.readString();
        prescription_detail_id = in.readString();
        prescription_id = in.readString();
        doctor_name = in.readString();
        clinic_name = in.readString();
        is_active = in.readString();
        reminder_status = in.readString();
        group_id = in.readString();
        reminder_type = in.readString();
        local_prescription_detail_id = in.readString();
        local_prescription_id = in.readString();
        is_sync = in.readString();
        image_uri = in.readString();
        local_record_id = in.readString();
        reminder_dosage = in.readString();
        reminder_duration = in.readString();
        duration = in.readString();
        duration_unit = in.readString();
        morning_units = in.readString();
        afternoon_units = in.readString();
        evening_units = in.readString();
        medicine_name = in.readString();
        display_frequency = in.readString();
        image_id = in.readString();
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields as strings. Because of that, an ordering mistake between this method and
     * the constructor shows up only as wrong values, never as a failure.
     */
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
        dest.writeString(local_prescription_detail_id);
        dest.writeString(local_prescription_id);
        dest.writeString(is_sync);
        dest.writeString(image_uri);
        dest.writeString(local_record_id);
        dest.writeString(reminder_dosage);
        dest.writeString(reminder_duration);
        dest.writeString(duration);
        dest.writeString(duration_unit);
        dest.writeString(morning_units);
        dest.writeString(afternoon_units);
        dest.writeString(evening_units);
        dest.writeString(medicine_name);
        dest.writeString(display_frequency);
        dest.writeString(image_id);
        dest.writeString(source);
    }

    /**
     * Android rebuilds ReminderItem objects from a Parcel through this public static CREATOR
     * field.
     */
    public static final Parcelable.Creator<ReminderItem> CREATOR = new Parcelable.Creator<ReminderItem>() {
        @Override
        public ReminderItem createFromParcel(Parcel in) {
            return new ReminderItem(in);
        }

        @Override
        public ReminderItem[] newArray(int size) {
            return new ReminderItem[size];
        }
    };
}
