/*
 * Holds four per-category record counts and a sync flag that Gson fills from JSON keys matching
 * the field names, and that can be flattened into an Android Parcel; writeToParcel and the Parcel
 * constructor must handle the same five values in the same order.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimelineTypeCount implements Parcelable {

	@SerializedName("mPrescriptionsCount")
	public int mPrescriptionsCount;

	@SerializedName("mReportsCount")
	public int mReportsCount;

	@SerializedName("mInvoicesCount")
	public int mInvoicesCount;

	@SerializedName("mOthersCount")
	public int mOthersCount;

    @SerializedName("isRecordItemSynced")
    public boolean isRecordItemSynced = false;


	public TimelineTypeCount() {
	}

    /**
     * Reads back in writeToParcel's order: four ints, then one byte, where any nonzero value means
     * true.
     */
    protected TimelineTypeCount(Parcel in) {
        mPrescriptionsCount = in.readInt();
        mReportsCount = in.readInt();
        mInvoicesCount = in.readInt();
        mOthersCount = in.readInt();
        isRecordItemSynced = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPrescriptionsCount);
        dest.writeInt(mReportsCount);
        dest.writeInt(mInvoicesCount);
        dest.writeInt(mOthersCount);
        dest.writeByte((byte) (isRecordItemSynced ? 1 : 0));
    }

    /**
     * Android's Parcel code looks up this public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<TimelineTypeCount> CREATOR = new Creator<TimelineTypeCount>() {
        @Override
        public TimelineTypeCount createFromParcel(Parcel in) {
            return new TimelineTypeCount(in);
        }

        @Override
        public TimelineTypeCount[] newArray(int size) {
            return new TimelineTypeCount[size];
        }
    };
}
