/*
 * Parcelable sync result. syncState holds one of the state constants, failureReason holds one of
 * the reason constants or -1 when unset, and mRecordSyncedIdList collects the ids of synced
 * records. The two constant groups overlap (QUEUED and NO_INTERNET are both 1), so a value's
 * meaning depends on which field holds it.
 */
package com.priridex.phr.sync;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SyncStatus implements Parcelable {
    public static final int NONE = -1;
    public static final int QUEUED = 1;
    public static final int IN_PROGRESS = 2;
    public static final int COMPLETED = 3;
    public static final int FAILED = 4;
    public static final int NO_NEW_COMPLETE = 5;
    public static final int FAILED_NO_BACK_OFF = 6;

    public static final int NO_INTERNET = 1;
    public static final int SOMETHING_WENT_WRONG = 2;

    public int syncState;
    public int failureReason;
    public ArrayList<String> mRecordSyncedIdList = new ArrayList<>();

    public SyncStatus(int status) {
        this.syncState = status;
        // -1 means no failure reason. It equals NONE's value, but here it sits in the reason
        // field.
        this.failureReason = -1;
    }

    public SyncStatus(int status, int reason) {
        this.syncState = status;
        this.failureReason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(syncState);
        out.writeInt(failureReason);

        // A marker byte comes before the list so the reader knows whether list data follows. With
        // marker 0, the reading constructor keeps its field-initialised empty list, so a null list
        // comes back as an empty one.
        if (mRecordSyncedIdList == null) {
            out.writeByte((byte) 0x00);
        } else {
            out.writeByte((byte) 0x01);
            out.writeList(mRecordSyncedIdList);
        }
    }

    public static final Parcelable.Creator<SyncStatus> CREATOR = new Parcelable.Creator<SyncStatus>() {
        public SyncStatus createFromParcel(Parcel in) {
            return new SyncStatus(in);
        }

        public SyncStatus[] newArray(int size) {
            return new SyncStatus[size];
        }
    };

    public SyncStatus(Parcel in) {
        syncState = in.readInt();
        failureReason = in.readInt();

        if (in.readByte() == 0x01) {
            // readList appends into the list the field initializer already created, using the
            // String class loader to resolve the elements.
            in.readList(mRecordSyncedIdList, String.class.getClassLoader());
        }
    }
}
