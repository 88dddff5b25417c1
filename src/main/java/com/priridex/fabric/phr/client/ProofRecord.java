/*
 * A Parcelable holder for one proof: its local file path, its PhrUtils.RECORD_TYPE and its date.
 * writeToParcel and the Parcel constructor must keep the same order (path, then type, then date),
 * because a Parcel is read back sequentially.
 */
package com.priridex.fabric.phr.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.phr.misc.PhrUtils;

import java.util.Date;

public class ProofRecord implements Parcelable {

    public String localPath;
    public PhrUtils.RECORD_TYPE recordType;
    public Date recordDate;

    public ProofRecord(String localPath, PhrUtils.RECORD_TYPE recordType, Date recordDate) {
        this.localPath = localPath;
        this.recordType = recordType;
        this.recordDate = recordDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        // The enum and the Date go through Java serialization. It round-trips null, and it
        // restores the concrete types that the casts on read expect.
        dest.writeSerializable(recordType);
        dest.writeSerializable(recordDate);
    }

    /**
     * The Parcelable contract requires this static field by name, so that Android can rebuild
     * instances and arrays.
     */
    public static final Creator<ProofRecord> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new ProofRecord(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new ProofRecord[size];
        }
    };

    public ProofRecord(Parcel source) {
        localPath = source.readString();
        recordType = (PhrUtils.RECORD_TYPE) source.readSerializable();
        recordDate = (Date) source.readSerializable();
    }
}
