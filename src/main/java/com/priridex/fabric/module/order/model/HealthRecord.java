/*
 * Gson and Parcelable model of a health record: an object identifier plus a list of files, each
 * holding record type, source and URL. HealthRecord and File each have a copy constructor that
 * builds new objects. Each also parcels its fields in a fixed order that its Parcel constructor
 * mirrors.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HealthRecord implements Parcelable {

    @SerializedName("object_identifier")
    public String objectIdentifier;

    @SerializedName("files")
    public ArrayList<File> files;

    /**
     * Builds a new list with a new File for each entry, so changes to this record's list or its
     * File objects do not reach the source. The source's files must be non-null, or the loop
     * throws NullPointerException.
     */
    public HealthRecord(HealthRecord healthRecord) {
        this.objectIdentifier = healthRecord.objectIdentifier;
        this.files = new ArrayList<>();
        for (File f : healthRecord.files) {
            this.files.add(new File(f));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte tells a null list apart from an empty one: 0 for null, 1 followed by the
        // list. An empty list therefore comes back empty rather than null.
        if (this.files == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.files);
        }
        dest.writeString(this.objectIdentifier);
    }

    public HealthRecord() {
    }

    /**
     * Reads the flag byte, then the list, then objectIdentifier, matching writeToParcel. File's
     * class loader lets readList recreate the File entries.
     */
    public HealthRecord(Parcel in) {
        if (in.readByte() == 1) {
            this.files = new ArrayList<File>();
            in.readList(this.files, File.class.getClassLoader());
        } else {
            this.files = null;
        }
        this.objectIdentifier = in.readString();
    }

    public static final Creator<HealthRecord> CREATOR = new Creator<HealthRecord>() {
        @Override
        public HealthRecord createFromParcel(Parcel source) {
            return new HealthRecord(source);
        }

        @Override
        public HealthRecord[] newArray(int size) {
            return new HealthRecord[size];
        }
    };


    public static class File implements  Parcelable {
        @SerializedName("record_type")
        public String recordType;

        @SerializedName("source")
        public String source;

        @SerializedName("file_url")
        public String fileUrl;

        public File() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as source, fileUrl, recordType, which is not the declaration order. The
            // Parcel constructor reads them back in this same order.
            dest.writeString(this.source);
            dest.writeString(this.fileUrl);
            dest.writeString(this.recordType);
        }


        public File(Parcel in) {
            this.source = in.readString();
            this.fileUrl = in.readString();
            this.recordType = in.readString();
        }

        public static final Creator<File> CREATOR = new Creator<File>() {
            @Override
            public File createFromParcel(Parcel source) {
                return new File(source);
            }

            @Override
            public File[] newArray(int size) {
                return new File[size];
            }
        };

        public File(File file) {
            this.source = file.source;
            this.fileUrl = file.fileUrl;
            this.recordType = file.recordType;
        }
    }


}
