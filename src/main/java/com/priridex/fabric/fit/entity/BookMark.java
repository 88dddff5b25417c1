/*
 * Parcelable wrapper around a single bookmarkPost value, which Gson fills from the JSON key
 * bookmarkPost and which is written and read back as one nested Parcelable.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookMark implements Parcelable {
    @SerializedName("bookmarkPost") BookMarkResponse bookmarkPost = new BookMarkResponse();

    protected BookMark(Parcel in) {
        // The BookMarkResponse class loader is passed so that the nested object's Creator can be
        // found while unparcelling.
        bookmarkPost = in.readParcelable(BookMarkResponse.class.getClassLoader());
    }

    public static final Creator<BookMark> CREATOR = new Creator<BookMark>() {
        @Override
        public BookMark createFromParcel(Parcel in) {
            return new BookMark(in);
        }

        @Override
        public BookMark[] newArray(int size) {
            return new BookMark[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bookmarkPost, flags);
    }
}
