/*
 * Bundles the health drive record lists so they can travel in a Parcel, for example as an Intent
 * extra or in saved state. The public constructor creates six status lists empty, and
 * writeToParcel writes each of them as a presence byte followed by its contents. The six by-kind
 * lists are final, start empty and are not written, so a copy rebuilt through CREATOR has them
 * empty. The protected Parcel constructor must read the status lists in the same order that
 * writeToParcel writes them.
 */
package com.priridex.fabric.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;

import java.util.ArrayList;

public class HealthDriveRecordLists implements Parcelable {
    public ArrayList<HealthDriveRayRecord> rayRecords;
    public ArrayList<HealthDriveFileRecord> pendingFiles;
    public ArrayList<HealthDriveFileRecord> uploadedFiles;
    public ArrayList<HealthDriveFileRecord> failedFiles;
    public ArrayList<HealthDriveFileRecord> queuedFiles;
    public ArrayList<HealthDriveFileRecord> archivedFiles;
    /**
     * The records by kind, as the health drive loader sorts them and the record pickers filter
     * them.
     */
    public final ArrayList<HealthDriveRayRecord> rayRecordList = new ArrayList<>();
    public final ArrayList<HealthDriveFileRecord> prescriptionRecordList = new ArrayList<>();
    public final ArrayList<HealthDriveFileRecord> invoiceRecordList = new ArrayList<>();
    public final ArrayList<HealthDriveFileRecord> paymentsRecordList = new ArrayList<>();
    public final ArrayList<HealthDriveFileRecord> reportRecordList = new ArrayList<>();
    public final ArrayList<HealthDriveFileRecord> otherRecordList = new ArrayList<>();

    /**
     * Starts every status list empty rather than null, so callers can add to them straight away;
     * only the Parcel constructor can leave one null.
     */
    public HealthDriveRecordLists() {
        this.rayRecords = new ArrayList<HealthDriveRayRecord>();
        this.pendingFiles = new ArrayList<HealthDriveFileRecord>();
        this.uploadedFiles = new ArrayList<HealthDriveFileRecord>();
        this.failedFiles = new ArrayList<HealthDriveFileRecord>();
        this.queuedFiles = new ArrayList<HealthDriveFileRecord>();
        this.archivedFiles = new ArrayList<HealthDriveFileRecord>();
    }

    /**
     * Reads back the writeToParcel format in its order: rayRecords, pendingFiles, uploadedFiles,
     * failedFiles, queuedFiles, archivedFiles. A 0x01 byte means a list follows; any other byte
     * leaves the field null, so a list written as null comes back null rather than empty.
     */
    protected HealthDriveRecordLists(Parcel in) {
        if (in.readByte() == 0x01) {
            this.rayRecords = new ArrayList<HealthDriveRayRecord>();
            // readList appends into the fresh list, using the record class's loader to rebuild
            // each element.
            in.readList(rayRecords, HealthDriveRayRecord.class.getClassLoader());
        } else {
            this.rayRecords = null;
        }

        if (in.readByte() == 0x01) {
            this.pendingFiles = new ArrayList<HealthDriveFileRecord>();
            in.readList(pendingFiles, HealthDriveFileRecord.class.getClassLoader());
        } else {
            this.pendingFiles = null;
        }

        if (in.readByte() == 0x01) {
            this.uploadedFiles = new ArrayList<HealthDriveFileRecord>();
            in.readList(uploadedFiles, HealthDriveFileRecord.class.getClassLoader());
        } else {
            this.uploadedFiles = null;
        }

        if (in.readByte() == 0x01) {
            this.failedFiles = new ArrayList<HealthDriveFileRecord>();
            in.readList(failedFiles, HealthDriveFileRecord.class.getClassLoader());
        } else {
            this.failedFiles = null;
        }

        if (in.readByte() == 0x01) {
            this.queuedFiles = new ArrayList<HealthDriveFileRecord>();
            in.readList(queuedFiles, HealthDriveFileRecord.class.getClassLoader());
        } else {
            this.queuedFiles = null;
        }

        if (in.readByte() == 0x01) {
            this.archivedFiles = new ArrayList<HealthDriveFileRecord>();
            in.readList(archivedFiles, HealthDriveFileRecord.class.getClassLoader());
        } else {
            this.archivedFiles = null;
        }
    }

    /**
     * No file descriptors or other special objects are flattened, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.rayRecords == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.rayRecords);
        }
        if (this.pendingFiles == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.pendingFiles);
        }
        if (this.uploadedFiles == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.uploadedFiles);
        }
        if (this.failedFiles == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.failedFiles);
        }
        if (this.queuedFiles == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.queuedFiles);
        }
        if (this.archivedFiles == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.archivedFiles);
        }
    }

    /**
     * Required by Parcelable to rebuild instances: createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<HealthDriveRecordLists> CREATOR = new Parcelable.Creator<HealthDriveRecordLists>() {
        @Override
        public HealthDriveRecordLists createFromParcel(Parcel in) {
            return new HealthDriveRecordLists(in);
        }

        @Override
        public HealthDriveRecordLists[] newArray(int size) {
            return new HealthDriveRecordLists[size];
        }
    };
}
