/*
 * Describes one health drive file entry as a parcelable HealthDriveRecord, holding its title,
 * indexes, status, description, id, file location, url, checksum, label and a selection flag.
 * writeToParcel writes every field, and the protected constructor reads them back in the same
 * order. Equality and hashing rest on recordId alone.
 */
package com.priridex.fabric.order.healthdrive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HealthDriveFileRecord implements HealthDriveRecord, Parcelable {
    public String title;
    public ArrayList<Integer> indexes;
    public String status;
    public String description;
    public long recordId;
    public String fileName;
    public String filePath;
    public String url;
    public String checksum;
    public boolean selected;
    public String label;

    /**
     * Uses empty strings, an empty index list, status "none" and id 0 instead of nulls; selected
     * starts false.
     */
    public HealthDriveFileRecord() {
        this.title = "";
        this.indexes = new ArrayList<Integer>();
        this.status = "none";
        this.description = "";
        this.recordId = 0;
        this.fileName = "";
        this.filePath = "";
        this.url = "";
        this.checksum = "";
        this.label = "";
    }

    /**
     * Every instance reports the same type code, 2, whatever its fields hold.
     */
    @Override
    public int getRecordType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * The defaults set first are overwritten by the reads below. The reads must mirror the order
     * in writeToParcel exactly, and indexes ends up null when the writer's list was null.
     */
    protected HealthDriveFileRecord(Parcel in) {
        this.title = "";
        this.indexes = new ArrayList<Integer>();
        this.status = "none";
        this.description = "";
        this.recordId = 0;
        this.fileName = "";
        this.filePath = "";
        this.url = "";
        this.checksum = "";
        this.label = "";

        this.title = in.readString();
        if (in.readByte() == 0x01) {
            this.indexes = new ArrayList<Integer>();
            in.readList(indexes, Integer.class.getClassLoader());
        } else {
            this.indexes = null;
        }
        this.status = in.readString();
        this.description = in.readString();
        this.recordId = in.readLong();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.url = in.readString();
        this.checksum = in.readString();
        // Any nonzero byte restores selected as true.
        this.selected = in.readByte() != 0;
        this.label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        if (this.indexes == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(this.indexes);
        }
        dest.writeString(this.status);
        dest.writeString(this.description);
        dest.writeLong(this.recordId);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.url);
        dest.writeString(this.checksum);
        dest.writeByte((byte)(this.selected ? 0x01 : 0x00));
        dest.writeString(this.label);
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {
            if (o instanceof HealthDriveFileRecord) {
                return ((HealthDriveFileRecord) o).recordId == recordId;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return (int) (recordId ^ (recordId >>> 32));
    }

    /**
     * Rebuilds records through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<HealthDriveFileRecord> CREATOR = new Parcelable.Creator<HealthDriveFileRecord>() {
        @Override
        public HealthDriveFileRecord createFromParcel(Parcel in) {
            return new HealthDriveFileRecord(in);
        }

        @Override
        public HealthDriveFileRecord[] newArray(int size) {
            return new HealthDriveFileRecord[size];
        }
    };

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
