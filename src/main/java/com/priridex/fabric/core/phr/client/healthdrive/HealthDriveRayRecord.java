/*
 * Holds one RAY-type health record with prescription, patient, doctor, clinic and drug text plus a
 * selection flag, and carries it across Parcel boundaries. writeToParcel and the Parcel
 * constructor use one fixed field order, with the selection byte placed before objectIdentifier.
 * Equality requires a non-empty objectIdentifier, and hashCode follows the same rule.
 */
package com.priridex.fabric.core.phr.client.healthdrive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HealthDriveRayRecord implements Parcelable, HealthDriveRecord {
    public String prescriptionId = "";
    public String patientName = "";
    public String doctorName = "";
    public String clinicName = "";
    public String drugNameConcatString = "";
    public String createdOn = "";
    public String source = "";
    public String objectIdentifier = "";
    public boolean isSelected;

    public HealthDriveRayRecord() { }

    @Override
    public String getCreatedOn() {
        return createdOn;
    }

    @Override
    public int getRecordType() {
        // Returns RAY (1) for every instance.
        return HealthDriveRecord.RecordType.RAY;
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
        if (!(obj instanceof HealthDriveRayRecord)) {
            return false;
        }
        HealthDriveRayRecord record = (HealthDriveRayRecord) obj;
        // A record whose identifier is null or empty equals only itself through the identity check
        // above; two separate records that both have "" compare unequal.
        return !TextUtils.isEmpty(record.objectIdentifier)
                && record.objectIdentifier.equals(objectIdentifier);
    }

    @Override
    public int hashCode() {
        // Matches equals: records without an identifier hash by identity.
        if (TextUtils.isEmpty(objectIdentifier)) {
            return System.identityHashCode(this);
        }
        return objectIdentifier.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(prescriptionId);
        parcel.writeString(patientName);
        parcel.writeString(doctorName);
        parcel.writeString(clinicName);
        parcel.writeString(drugNameConcatString);
        parcel.writeString(createdOn);
        parcel.writeString(source);
        // The selection byte sits between source and objectIdentifier, and the Parcel constructor
        // reads it at the same position; moving it on only one side would shift every later field.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(objectIdentifier);
    }

    public static final Creator<HealthDriveRayRecord> CREATOR = new Creator<HealthDriveRayRecord>() {
        @Override
        public HealthDriveRayRecord createFromParcel(Parcel in) {
            return new HealthDriveRayRecord(in);
        }

        @Override
        public HealthDriveRayRecord[] newArray(int size) {
            return new HealthDriveRayRecord[size];
        }
    };

    public HealthDriveRayRecord(Parcel in) {
        prescriptionId = in.readString();
        patientName = in.readString();
        doctorName = in.readString();
        clinicName = in.readString();
        drugNameConcatString = in.readString();
        createdOn = in.readString();
        source = in.readString();
        // Any nonzero byte counts as selected.
        isSelected = in.readByte() != 0;

        objectIdentifier = in.readString();
    }
}
