/*
 * Holds one file-type health record with its metadata and a selection flag, and carries it across
 * Parcel boundaries. writeToParcel and the Parcel constructor must handle fields in the same
 * order, and a presence byte before the URL list lets a null list survive the round trip. equals
 * and hashCode depend on objectIdentifier alone. clone copies each field into a new record.
 */
package com.priridex.fabric.core.phr.client.healthdrive;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class HealthDriveFileRecord implements Parcelable, HealthDriveRecord {
    /**
     * Text fields start as empty strings, so a record from the no-argument constructor has no null
     * text; the Parcel constructor can still set any of them to null if null was written.
     */
    public String createdOn = "";
    public ArrayList<String> fileUrls = new ArrayList<>();
    public String recordType = "none";
    public String clinicName = "";
    public String objectIdentifier = "";
    public String patientName = "";
    public String localImagePath = "";
    public String doctorName = "";
    public String source = "";
    public boolean isSelected;

    public HealthDriveFileRecord() { }

    @Override
    public String getCreatedOn() {
        return createdOn;
    }

    @Override
    public int getRecordType() {
        // Returns FILE (2) for every instance, independent of the recordType string field.
        return HealthDriveRecord.RecordType.FILE;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HealthDriveFileRecord)) {
            return false;
        }
        HealthDriveFileRecord record = (HealthDriveFileRecord) obj;
        // Records match on identifier alone, so two records with the same objectIdentifier but
        // different createdOn or fileUrls compare equal.
        return record.objectIdentifier.equals(objectIdentifier);
    }

    @Override
    public int hashCode() {
        // Equal identifiers give equal hashes, matching equals; a null identifier hashes to 0.
        return objectIdentifier == null ? 0 : objectIdentifier.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(createdOn);
        // The flag byte, 0 or 1, tells the Parcel constructor whether a list follows.
        if (fileUrls == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(fileUrls);
        }
        parcel.writeString(recordType);
        parcel.writeString(clinicName);
        parcel.writeString(objectIdentifier);
        parcel.writeString(patientName);
        parcel.writeString(localImagePath);
        parcel.writeString(doctorName);
        parcel.writeString(source);
        // The selection byte is written last, 1 for selected, matching the last read in the Parcel
        // constructor.
        parcel.writeByte((byte) (isSelected ? 1 : 0));

    }

    @NonNull
    @Override
    public HealthDriveFileRecord clone() {
        HealthDriveFileRecord record = new HealthDriveFileRecord();
        // The URL list is shared, not copied, so adding to the clone's list also changes this
        // record's list.
        record.fileUrls = fileUrls;
        record.createdOn = createdOn;
        record.recordType = recordType;
        record.clinicName = clinicName;
        record.objectIdentifier = objectIdentifier;
        record.patientName = patientName;
        record.localImagePath = localImagePath;
        record.doctorName = doctorName;
        record.source = source;
        record.isSelected = isSelected;
        return record;
    }

    public static final Creator<HealthDriveFileRecord> CREATOR = new Creator<HealthDriveFileRecord>() {
        @Override
        public HealthDriveFileRecord createFromParcel(Parcel in) {
            return new HealthDriveFileRecord(in);
        }

        @Override
        public HealthDriveFileRecord[] newArray(int size) {
            return new HealthDriveFileRecord[size];
        }
    };

    public HealthDriveFileRecord(Parcel in) {
        createdOn = in.readString();

        // Any value other than 1 leaves fileUrls null, even though the field's default is an empty
        // list.
        if (in.readByte() == 1) {
            fileUrls = new ArrayList<>();
            in.readList(fileUrls, String.class.getClassLoader());
        } else {
            fileUrls = null;
        }

        recordType = in.readString();
        clinicName = in.readString();
        objectIdentifier = in.readString();
        patientName = in.readString();
        localImagePath = in.readString();
        doctorName = in.readString();
        source = in.readString();

        // Any nonzero byte counts as selected.
        isSelected = in.readByte() != 0;
    }
}
