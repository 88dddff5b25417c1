/*
 * Describes one stored file of a record. Gson maps it from JSON through the annotated keys, and it
 * passes between Android components as a Parcelable. The full constructor copies each argument
 * into its field and upper-cases file_type. The Parcel constructor and writeToParcel copy every
 * field in the constructor's parameter order, not in declaration order.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FileItem implements Parcelable {

    @SerializedName("_id")
    public String _id;

    @SerializedName("clinic_name")
    public String clinic_name;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("doctor_name")
    public String doctor_name;

    @SerializedName("file_id")
    public String file_id;

    /**
     * Only the full constructor upper-cases this value. Gson assigns fields directly without
     * calling that constructor, so a value from JSON keeps its original case.
     */
    @SerializedName("file_type")
    public String file_type;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("local_record_id")
    public String local_record_id;

    @SerializedName("record_id")
    public String record_id;

    @SerializedName("imagePath")
    public String imagePath;

    /**
     * This flag is a String, not a boolean, so checks on it compare text.
     */
    @SerializedName("isSynced")
    public String isSynced;

    @SerializedName("mime_type")
    public String mime_type;

    @SerializedName("page_no")
    public int page_no;

    @SerializedName("patient_name")
    public String patient_name;

    @SerializedName("capture_time")
    public String capture_time;

    @SerializedName("src")
    public String src;

    /**
     * Parameters come in a different order from the field declarations. Callers must follow this
     * parameter order, and the parcel methods use it too.
     */
    public FileItem(String _id,
                    String created_at,
                    String file_id,
                    String file_type,
                    String clinic_name,
                    String group_id,
                    String isSynced,
                    String imagePath,
                    String src,
                    String doctor_name,
                    String record_id,
                    String local_record_id,
                    int page_no,
                    String capture_time,
                    String patient_name,
                    String mime_type) {
        this._id = _id;
        this.created_at = created_at;
        this.file_id = file_id;
        // A null or empty file_type is skipped, leaving the field null. Otherwise it is
        // upper-cased, so "pdf" is stored as "PDF". toUpperCase() with no argument uses the
        // device's default locale.
        if (!TextUtils.isEmpty(file_type)) {
            this.file_type = file_type.toUpperCase();
        }
        this.clinic_name = clinic_name;
        this.group_id = group_id;
        this.isSynced = isSynced;
        this.imagePath = imagePath;
        this.src = src;
        this.doctor_name = doctor_name;
        this.record_id = record_id;
        this.local_record_id = local_record_id;
        this.page_no = page_no;
        this.capture_time = capture_time;
        this.patient_name = patient_name;
        this.mime_type = mime_type;
    }

    /**
     * Restores each value as written and does not repeat the upper-casing. This matches the write
     * order field for field; page_no is the only int in the sequence.
     */
    protected FileItem(Parcel in) {
        _id = in.readString();
        created_at = in.readString();
        file_id = in.readString();
        file_type = in.readString();
        clinic_name = in.readString();
        group_id = in.readString();
        isSynced = in.readString();
        imagePath = in.readString();
        src = in.readString();
        doctor_name = in.readString();
        record_id = in.readString();
        local_record_id = in.readString();
        page_no = in.readInt();
        capture_time = in.readString();
        patient_name = in.readString();
        mime_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(created_at);
        dest.writeString(file_id);
        dest.writeString(file_type);
        dest.writeString(clinic_name);
        dest.writeString(group_id);
        dest.writeString(isSynced);
        dest.writeString(imagePath);
        dest.writeString(src);
        dest.writeString(doctor_name);
        dest.writeString(record_id);
        dest.writeString(local_record_id);
        dest.writeInt(page_no);
        dest.writeString(capture_time);
        dest.writeString(patient_name);
        dest.writeString(mime_type);
    }

    /**
     * Android rebuilds FileItem objects from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<FileItem> CREATOR = new Parcelable.Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

}
