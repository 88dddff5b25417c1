/*
 * Holds one self-uploaded health record as public fields and carries it across Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. A null record type is written as an empty string, and
 * reading that string back gives null again.
 */
package com.priridex.fabric.phr.selfupload.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.phr.misc.PhrUtils;

import java.util.ArrayList;

public class SelfUploadRecord implements Parcelable {

    /**
     * Android uses this creator to rebuild instances, each time through the protected Parcel
     * constructor.
     */
    public static final Creator<SelfUploadRecord> CREATOR = new Creator<SelfUploadRecord>() {
        @Override
        public SelfUploadRecord createFromParcel(Parcel in) {
            return new SelfUploadRecord(in);
        }

        @Override
        public SelfUploadRecord[] newArray(int size) {
            return new SelfUploadRecord[size];
        }
    };

    public PhrUtils.RECORD_TYPE recordType;
    public String title;
    public int pageCount;
    public int sizeKb;
    public int status;
    public String filePath;
    public String notes;
    public ArrayList<String> tags;

    /**
     * Tags start as an empty list rather than null, so callers can add to them directly.
     */
    public SelfUploadRecord(PhrUtils.RECORD_TYPE recordType, String title, int pageCount, int sizeKb, int status, String filePath, String notes) {
        this.recordType = recordType;
        this.title = title;
        this.pageCount = pageCount;
        this.sizeKb = sizeKb;
        this.status = status;
        this.filePath = filePath;
        this.notes = notes;
        this.tags = new ArrayList<>();
    }

    /**
     * Reads must stay in exactly the order writeToParcel uses; swapping two ints would silently
     * mix pageCount, sizeKb and status.
     */
    protected SelfUploadRecord(Parcel in) {
        try {
            // Enum valueOf throws IllegalArgumentException for the empty string written for a null
            // type, and for any name not among the constants.
            this.recordType = PhrUtils.RECORD_TYPE.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            recordType = null;
        }
        this.title = in.readString();
        this.pageCount = in.readInt();
        this.sizeKb = in.readInt();
        this.status = in.readInt();
        this.filePath = in.readString();
        this.notes = in.readString();
        // Gives null when a null list was written, so tags can be null after unparcelling.
        this.tags = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is stored by constant name, so renaming a constant makes older parcels read
        // back as null.
        dest.writeString(recordType == null ? "" : recordType.name());
        dest.writeString(title);
        dest.writeInt(pageCount);
        dest.writeInt(sizeKb);
        dest.writeInt(status);
        dest.writeString(filePath);
        dest.writeString(notes);
        dest.writeStringList(tags);
    }
}
