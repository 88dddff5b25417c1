/*
 * Adds a list of FileDetailsEntity pages to the shared record fields and parcels it after them.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FileEntity extends BaseRecordEntity {

    @SerializedName("files")
    public ArrayList<FileDetailsEntity> files;

    public static final Parcelable.Creator<FileEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final FileEntity createFromParcel(final Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public final FileEntity[] newArray(final int size) {
            return new FileEntity[size];
        }

    };

    public FileEntity(final Parcel in) {
        super(in);
        // readArrayList needs FileDetailsEntity's class loader to find each element's CREATOR, and
        // a list written as null reads back null.
        files = in.readArrayList(FileDetailsEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        // The base fields go first to match super(in) in the constructor.
        super.writeToParcel(dest, i);
        dest.writeList(files);
    }

}
