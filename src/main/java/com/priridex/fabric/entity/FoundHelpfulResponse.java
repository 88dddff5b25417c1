/*
 * Wraps one Reviews.FoundHelpful value, read from the found_helpful_data JSON key, so that it can
 * travel through a Parcel. The no-argument constructor starts with a new FoundHelpful. The Parcel
 * constructor replaces it with whatever readParcelable returns, which is null if null was written.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FoundHelpfulResponse implements Parcelable {
    @SerializedName("found_helpful_data")
    public Reviews.FoundHelpful found_helpful_data = new Reviews.FoundHelpful();

    public FoundHelpfulResponse() {
    }

    public FoundHelpfulResponse(Parcel in) {
        found_helpful_data = in.readParcelable(Reviews.FoundHelpful.class.getClassLoader());
    }

    public static final Creator<FoundHelpfulResponse> CREATOR = new Creator<FoundHelpfulResponse>() {
        @Override
        public FoundHelpfulResponse createFromParcel(Parcel in) {
            return new FoundHelpfulResponse(in);
        }

        @Override
        public FoundHelpfulResponse[] newArray(int size) {
            return new FoundHelpfulResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(found_helpful_data, i);
    }
}
