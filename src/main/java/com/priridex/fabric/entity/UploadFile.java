/*
 * Pairs a file name with a URL and is parcelled as two strings, name first and then url. Equality
 * and hashing depend on the url alone. For example, two instances with different file names but
 * the same url count as one entry in a HashSet.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadFile implements Parcelable {

    @SerializedName("fileName") public String fileName;

    @SerializedName("url") public String url;

    public UploadFile(Parcel in) {
        this.fileName = in.readString();
        this.url = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UploadFile that = (UploadFile) o;

        // Null-aware comparison: two null urls are equal, while a null url and a non-null url are
        // not.
        return url != null ? url.equals(that.url) : that.url == null;
    }

    public String getUrl() {
        return url;
    }

    @Override public int hashCode() {
        // Kept consistent with equals: a null url hashes to 0, and any other url uses the string's
        // hash.
        return url != null ? url.hashCode() : 0;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.url);
    }

    /**
     * Leaves fileName null. writeString accepts null, and readString returns it as null.
     */
    public UploadFile(String url) {
        this.url = url;
    }

    public static final Parcelable.Creator<UploadFile> CREATOR =
            new Parcelable.Creator<UploadFile>() {
                @Override public UploadFile createFromParcel(Parcel source) {
                    return new UploadFile(source);
                }

                @Override public UploadFile[] newArray(int size) {
                    return new UploadFile[size];
                }
            };
}
