/*
 * Parcelable holder for a record being uploaded: record type, patient name, a year/month/day date,
 * MIME type, source and a list of image strings. writeToParcel and the Parcel constructor must
 * handle the fields in the same order (type, name, year, month, day, MIME type, source, list),
 * because a Parcel is read by position.
 */
package com.priridex.phr.selfupload.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.phr.misc.PhrUtils;

import java.util.ArrayList;

public class SelfUploadRecord implements Parcelable {
    public PhrUtils.RECORD_TYPE mRecordType;
    public String mPatientName;
    public int day;
    public int month;
    public int year;
    public String mMimeType;
    public ArrayList<String> mRecordImageList;
    public String mSource;

    /**
     * Parameters take year, then month, then day, which is the reverse of the field declaration
     * order. The image list always starts empty.
     */
    public SelfUploadRecord(PhrUtils.RECORD_TYPE recordType, String patientName, int y, int mon, int d, String type, String source) {
        mRecordType = recordType;
        mPatientName = patientName;
        year = y;
        month = mon;
        day = d;
        mMimeType = type;
        mSource = source;
        mRecordImageList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null type is written as an empty string. When read back, valueOf throws
        // IllegalArgumentException because no enum constant has an empty name, and the catch below
        // turns it back into null.
        out.writeString(mRecordType == null ? "" : mRecordType.name());
        out.writeString(mPatientName);
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeString(mMimeType);
        out.writeString(mSource);
        out.writeStringList(mRecordImageList);
    }

    public static final Parcelable.Creator<SelfUploadRecord> CREATOR = new Parcelable.Creator<SelfUploadRecord>() {
        public SelfUploadRecord createFromParcel(Parcel in) {
            return new SelfUploadRecord(in);
        }

        public SelfUploadRecord[] newArray(int size) {
            return new SelfUploadRecord[size];
        }
    };

    public SelfUploadRecord(Parcel in) {

        try {
            mRecordType = PhrUtils.RECORD_TYPE.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            mRecordType = null;
            LogUtils.logException(e);
        }

        mPatientName = in.readString();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        mMimeType = in.readString();
        mSource = in.readString();
        // createStringArrayList reads the list in the form writeStringList wrote it.
        mRecordImageList = in.createStringArrayList();
    }
}
