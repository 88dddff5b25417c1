/*
 * Wraps a single BookMarkResponse under the JSON key bookmarkPost. It carries that object across a
 * Parcel by delegating to the object's own Parcelable code.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookMark implements Parcelable {

    @SerializedName("bookmarkPost")
    BookMarkResponse bookmarkPost = new BookMarkResponse();

    public BookMark(Parcel in) {
        // BookMarkResponse's class loader is needed to resolve the class name that writeParcelable
        // stores. A null bookmarkPost is written as null and read back as null.
        bookmarkPost = in.readParcelable(BookMarkResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bookmarkPost, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
