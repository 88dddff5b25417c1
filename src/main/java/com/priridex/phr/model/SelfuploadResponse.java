/*
 * Wraps the "data" object of an upload response, which Gson parses into ResponseData, and lets it
 * travel in a Parcel.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelfuploadResponse implements Parcelable {

    @SerializedName("data")
    public ResponseData data;

    public SelfuploadResponse(Parcel in) {
        // readValue reads the type tag and class name that writeValue stored, then unmarshals
        // ResponseData with the given class loader; a null data comes back as null.
        this.data = (ResponseData) in.readValue(ResponseData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeParcelable, so the reader must use readValue; the two
        // pairs use different layouts.
        dest.writeValue(this.data);
    }


    /**
     * Fields follow the JSON keys, except that "file_url" is stored as url and "object_identifier"
     * as object_id.
     */
    public static class ResponseData implements Parcelable {
        @SerializedName("record_id")
        public String record_id;

        @SerializedName("group_id")
        public String group_id;

        @SerializedName("file_url")
        public String url;

        @SerializedName("object_identifier")
        public String object_id;

        public ResponseData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings in a fixed order that ResponseData(Parcel) reads back identically.
            dest.writeString(this.record_id);
            dest.writeString(this.group_id);
            dest.writeString(this.url);
            dest.writeString(this.object_id);
        }

        public ResponseData(Parcel in) {
            this.record_id = in.readString();
            this.group_id = in.readString();
            this.url = in.readString();
            this.object_id = in.readString();
        }

        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel source) {
                return new ResponseData(source);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };
    }

    public static final Creator<SelfuploadResponse> CREATOR = new Creator<SelfuploadResponse>() {
        @Override
        public SelfuploadResponse createFromParcel(Parcel source) {
            return new SelfuploadResponse(source);
        }

        @Override
        public SelfuploadResponse[] newArray(int size) {
            return new SelfuploadResponse[size];
        }
    };
}
