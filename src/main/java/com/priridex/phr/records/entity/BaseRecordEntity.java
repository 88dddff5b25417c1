/*
 * Holds the fields shared by every kind of health record that Gson maps from JSON, and copies them
 * into and out of an Android Parcel. Subclasses call writeToParcel through super before writing
 * their own fields, and call the Parcel constructor through super before reading theirs, so the
 * base fields always come first in the parcel. The write order in writeToParcel and the read order
 * in the Parcel constructor must stay identical field by field. A Parcel carries no field names,
 * so any mismatch shifts every later read.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Declares no CREATOR, so instances are rebuilt from a parcel only when a subclass's CREATOR calls
 * the Parcel constructor.
 */
public abstract class BaseRecordEntity implements Parcelable {

    @SerializedName("available_dimensions")
    public ArrayList<String> available_dimensions;

    @SerializedName("clinic_name")
    public String clinic_name;

    @SerializedName("created_on")
    public String created_on;

    @SerializedName("doctor_id")
    public String doctor_id;

    @SerializedName("doctor_name")
    public String doctor_name;

    @SerializedName("doctor_speciality")
    public String doctor_speciality;

    @SerializedName("entity_preview_url")
    public String entity_preview_url;

    @SerializedName("entity_url")
    public String entity_url;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("is_read")
    public Boolean is_read;

    @SerializedName("modified_at")
    public String modified_at;

    @SerializedName("object_identifier")
    public String object_identifier;

    @SerializedName("patient_name")
    public String patient_name;

    @SerializedName("practice_id")
    public String practice_id;

    @SerializedName("record_type")
    public String record_type;

    @SerializedName("source")
    public String source;

    @SerializedName("source_timezone")
    public String source_timezone;

    @SerializedName("view_type")
    public String viewType;

    @SerializedName("priority")
    public Integer priority;

    @SerializedName("file_tags")
    public String fileTags;

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("file_caption")
    public String file_caption;

    /**
     * GroupDetailEntity's field constructor calls this implicitly, and every field starts out
     * null.
     */
    public BaseRecordEntity() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {

        dest.writeStringList(available_dimensions);
        dest.writeString(clinic_name);
        dest.writeString(created_on);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(doctor_speciality);
        dest.writeString(entity_preview_url);
        dest.writeString(entity_url);
        dest.writeString(group_id);
        // is_read is boxed but stored as one byte, so a null value is written as 0 and comes back
        // as false, not null.
        dest.writeByte((byte) (Boolean.TRUE.equals(is_read) ? 1 : 0));
        dest.writeString(modified_at);
        dest.writeString(object_identifier);
        dest.writeString(patient_name);
        dest.writeString(practice_id);
        dest.writeString(record_type);
        dest.writeString(source);
        dest.writeString(source_timezone);
        dest.writeString(viewType);
        // writeValue tags the value with its type, so a null priority survives the round trip,
        // unlike is_read.
        dest.writeValue(priority);
        dest.writeString(fileTags);
        dest.writeString(file_name);
        dest.writeString(file_caption);
    }

    public BaseRecordEntity(final Parcel in) {
        // A null available_dimensions list written by writeStringList comes back null from
        // createStringArrayList.
        available_dimensions = in.createStringArrayList();
        clinic_name = in.readString();
        created_on = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        doctor_speciality = in.readString();
        entity_preview_url = in.readString();
        entity_url = in.readString();
        group_id = in.readString();
        is_read = in.readByte() != 0;
        modified_at = in.readString();
        object_identifier = in.readString();
        patient_name = in.readString();
        practice_id = in.readString();
        record_type = in.readString();
        source = in.readString();
        source_timezone = in.readString();
        viewType = in.readString();
        priority = (Integer) in.readValue(Integer.class.getClassLoader());
        fileTags = in.readString();
        file_name = in.readString();
        file_caption = in.readString();
    }

}
