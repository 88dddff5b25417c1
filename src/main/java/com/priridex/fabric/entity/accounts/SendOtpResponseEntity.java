/*
 * Holds a success flag and a message decoded from JSON by Gson, and parcels them as one byte
 * followed by a string.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendOtpResponseEntity implements Parcelable {

    @SerializedName("success")
    public boolean success = false;

    @SerializedName("message")
    public String message = "";

    protected SendOtpResponseEntity(Parcel in) {
        // Any non-zero byte reads as true, and writeToParcel only writes 0x01 or 0x00. The byte
        // must come before the string on both sides.
        success = in.readByte() != 0x00;
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeString(message);
    }

    public static final Parcelable.Creator<SendOtpResponseEntity> CREATOR = new Parcelable.Creator<SendOtpResponseEntity>() {
        @Override
        public SendOtpResponseEntity createFromParcel(Parcel in) {
            return new SendOtpResponseEntity(in);
        }

        @Override
        public SendOtpResponseEntity[] newArray(int size) {
            return new SendOtpResponseEntity[size];
        }
    };
}
