/*
 * Describes one file of a file record, with its name, URL, preview URL, page number and dimension
 * list, parsed by Gson and copied through an Android Parcel. FileEntity holds a list of these and
 * rebuilds each one through CREATOR.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FileDetailsEntity implements Parcelable {

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("file_url")
    public String file_url;

    @SerializedName("preview_url")
    public String preview_url;

    @SerializedName("page_no")
    public int page_no;

    @SerializedName("available_dimensions")
    public ArrayList<String> available_dimensions;

    public static final Parcelable.Creator<FileDetailsEntity> CREATOR = new Parcelable.Creator() {
        @Override
        public final FileDetailsEntity createFromParcel(final Parcel in) {
            return new FileDetailsEntity(in);
        }

        @Override
        public final FileDetailsEntity[] newArray(final int size) {
            return new FileDetailsEntity[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes, with page_no fourth and the string list last, so
     * the two methods must change together.
     */
    public FileDetailsEntity(final Parcel in) {
        file_name = in.readString();
        file_url = in.readString();
        preview_url = in.readString();
        page_no = in.readInt();
        available_dimensions = in.createStringArrayList();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(file_name);
        dest.writeString(file_url);
        dest.writeString(preview_url);
        dest.writeInt(page_no);
        // A null list stays null after it is read back through createStringArrayList.
        dest.writeStringList(available_dimensions);
    }
}
