/*
 * Parcels a timeline record together with its files and type counts. super writes the TimelineItem
 * part first, then the file list, then the counts, and the Parcel constructor reads them back in
 * that same order, so both sides must change together.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * A timeline entry grouping the files of one record (one visit's or one upload's files), with
 * the counts of each file type it holds.
 */
public class RecordItem extends TimelineItem {

    public ArrayList<FileItem> listFileItem = new ArrayList<>();
    public TimelineTypeCount timelineTypeCount;

    public RecordItem(long timeInMillisForAdd, long timeInMillisForSort) {
        super(timeInMillisForAdd, timeInMillisForSort);
    }

    protected RecordItem(Parcel in) {
        super(in);
        // A null list written by writeTypedList reads back as null here, so the empty default is
        // not kept after a round trip.
        listFileItem = in.createTypedArrayList(FileItem.CREATOR);
        timelineTypeCount = in.readParcelable(TimelineTypeCount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(listFileItem);
        dest.writeParcelable(timelineTypeCount, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>() {
        public RecordItem createFromParcel(Parcel in) {
            return new RecordItem(in);
        }

        public RecordItem[] newArray(int size) {
            return new RecordItem[size];
        }
    };
}
