/*
 * Holds a health record's id and its list of files parsed from JSON, and parcels both. The record
 * writes a presence byte and the list, then the id, and its constructor reads them back in that
 * order. Each File parcels its own four strings.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Entity class for a health record and its files.
 */
public class HealthRecord implements Parcelable {

    @SerializedName("files")
    public ArrayList<File> files;

    @SerializedName("record_id")
    public String recordId;

    public HealthRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte keeps a null list apart from an empty one, so each comes back as it
        // was written.
        if (files == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each File as a tagged value. readList in the constructor rebuilds
            // it through File.CREATOR, found with File's class loader.
            dest.writeList(files);
        }
        dest.writeString(recordId);
    }

    protected HealthRecord(Parcel in) {
        if (in.readByte() == 0x01) {
            files = new ArrayList<File>();
            in.readList(files, File.class.getClassLoader());
        } else {
            files = null;
        }
        recordId = in.readString();
    }

    public static final Parcelable.Creator<HealthRecord> CREATOR = new Parcelable.Creator<HealthRecord>() {
        @Override
        public HealthRecord createFromParcel(Parcel in) {
            return new HealthRecord(in);
        }

        @Override
        public HealthRecord[] newArray(int size) {
            return new HealthRecord[size];
        }
    };

    /**
     * One attached file. Its four strings are written and read in the same order, and any of them
     * may be null.
     */
    public static class File implements Parcelable {

        @SerializedName("mime_type")
        public String mimeType;

        @SerializedName("source")
        public String source;

        @SerializedName("file_id")
        public String fileId;

        @SerializedName("record_type")
        public String recordType;

        public File() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mimeType);
            dest.writeString(source);
            dest.writeString(fileId);
            dest.writeString(recordType);
        }

        protected File(Parcel in) {
            mimeType = in.readString();
            source = in.readString();
            fileId = in.readString();
            recordType = in.readString();
        }

        public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>() {
            @Override
            public File createFromParcel(Parcel in) {
                return new File(in);
            }

            @Override
            public File[] newArray(int size) {
                return new File[size];
            }
        };
    }
}
