/*
 * Holds four strings (status, message, description and msg_code) decoded from JSON by Gson, and
 * carries them between Android components as a Parcel.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendOtpFacebookEntity implements Parcelable{

    @SerializedName("status")
    public String status = "";

    @SerializedName("message")
    public String message = "";

    @SerializedName("description")
    public String description = "";

    @SerializedName("msg_code")
    public String msg_code = "";

    /**
     * The only declared constructor. It reads the four strings in the order writeToParcel writes
     * them; changing the order on one side swaps values between fields.
     */
    protected SendOtpFacebookEntity(Parcel in) {
        status = in.readString();
        message = in.readString();
        description = in.readString();
        msg_code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(msg_code);
    }

    /**
     * Parcel locates this field by the name CREATOR to rebuild instances and arrays of them.
     */
    public static final Parcelable.Creator<SendOtpFacebookEntity> CREATOR = new Parcelable.Creator<SendOtpFacebookEntity>() {
        @Override
        public SendOtpFacebookEntity createFromParcel(Parcel in) {
            return new SendOtpFacebookEntity(in);
        }

        @Override
        public SendOtpFacebookEntity[] newArray(int size) {
            return new SendOtpFacebookEntity[size];
        }
    };
}
