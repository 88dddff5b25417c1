/*
 * A Gson-mapped description of one stored file, with its name, links, page number and listed
 * dimensions, that can also be sent in a Parcel. The constructor reads the same four fields that
 * writeToParcel writes, in the same order. pageNo is not among them, so a File rebuilt from a
 * parcel has a null pageNo.
 */
package com.priridex.phr.model.newtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class File implements Parcelable {

    @SerializedName("file_name")
    public String fileName;

    @SerializedName("file_url")
    public String fileUrl;

    @SerializedName("preview_url")
    public String previewUrl;

    @SerializedName("page_no")
    public Integer pageNo;

    @SerializedName("available_dimensions")
    public List<String> availableDimensions = null;

    public File(Parcel in) {
        fileName = in.readString();
        fileUrl = in.readString();
        previewUrl = in.readString();
        // A dimensions list written as null by writeStringList is read back as null.
        availableDimensions = in.createStringArrayList();
    }

    public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>(){

        @Override
        public File createFromParcel(Parcel parcel) {
            return new File(parcel);
        }

        @Override
        public File [] newArray(int i) {
            return new File[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileUrl);
        dest.writeString(previewUrl);
        dest.writeStringList(availableDimensions);
    }
}
