/*
 * Groups RecordPhoto pages under one date and patient name, and passes the group between Android
 * components as a Parcelable. The list is written with writeTypedList, so each RecordPhoto is
 * written by its own writeToParcel. It is read back through RecordPhoto.CREATOR, followed by the
 * date and the name.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FolderItem implements Parcelable {

    public long dateInMillis;
    public ArrayList<RecordPhoto> folderItems;
    public String patient_name;

    /**
     * Starts with an empty, non-null list and a zero date, so callers can add pages straight away.
     */
    public FolderItem() {
        folderItems = new ArrayList<>();
        dateInMillis = 0;
    }


    protected FolderItem(Parcel in) {
        folderItems = in.createTypedArrayList(RecordPhoto.CREATOR);
        dateInMillis = in.readLong();
        patient_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(folderItems);
        dest.writeLong(dateInMillis);
        dest.writeString(patient_name);
    }

    public static final Creator<FolderItem> CREATOR = new Creator<FolderItem>() {
        @Override
        public FolderItem createFromParcel(Parcel in) {
            return new FolderItem(in);
        }

        @Override
        public FolderItem[] newArray(int size) {
            return new FolderItem[size];
        }
    };
}
