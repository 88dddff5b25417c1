/*
 * Holds an error reply parsed by Gson: a nested ErrorMessage with a list of respondee strings, a
 * response code and a mobile string. It parcels them in that order, and the constructor reads back
 * the same sequence.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ErrorResponseFeedback implements Parcelable {
    @SerializedName("error_message")
    public ErrorMessage error_message = new ErrorMessage();

    @SerializedName("response_code")
    public int response_code = -1;

    @SerializedName("mobile")
    public String mobile = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(error_message, i);
        parcel.writeInt(response_code);
        parcel.writeString(mobile);
    }

    public static final Parcelable.Creator<ErrorResponseFeedback> CREATOR = new Parcelable.Creator<ErrorResponseFeedback>() {
        @Override
        public ErrorResponseFeedback createFromParcel(Parcel parcel) {
            return new ErrorResponseFeedback(parcel);
        }

        @Override
        public ErrorResponseFeedback[] newArray(int size) {
            return new ErrorResponseFeedback[size];
        }
    };

    /**
     * Only this Parcel constructor is declared, so Gson has no no-argument constructor to call and
     * allocates the object without running field initializers. Fields whose keys are absent then
     * hold null or 0 instead of the defaults above.
     */
    public ErrorResponseFeedback(Parcel in) {
        error_message = in.readParcelable(ErrorMessage.class.getClassLoader());
        response_code = in.readInt();
        mobile = in.readString();
    }

    public static class ErrorMessage implements Parcelable {
        @SerializedName("respondee")
        public ArrayList<String> respondee = new ArrayList<String>();

        public int describeContents() {
            return 0;
        }

        /**
         * A flag byte precedes the list: 0x00 alone for null, or 0x01 followed by the strings.
         * Reading always starts from an empty list, so a null list comes back empty.
         */
        public void writeToParcel(Parcel out, int flag) {
            if (respondee == null) {
                out.writeByte((byte) 0x00);
            } else {
                out.writeByte((byte) 0x01);
                out.writeList(respondee);
            }
        }

        public ErrorMessage() {
        }

        public static final Parcelable.Creator<ErrorMessage> CREATOR = new Parcelable.Creator<ErrorMessage>() {
            public ErrorMessage createFromParcel(Parcel in) {
                return new ErrorMessage(in);
            }

            public ErrorMessage[] newArray(int size) {
                return new ErrorMessage[size];
            }
        };

        public ErrorMessage(Parcel in) {
            respondee = new ArrayList<String>();
            if (in.readByte() == 0x01) {
                in.readList(respondee, String.class.getClassLoader());
            }
        }
    }
}
