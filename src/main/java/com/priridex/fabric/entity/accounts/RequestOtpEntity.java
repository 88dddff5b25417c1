/*
 * OTP request response: status, message, description and message code strings plus the expected
 * OTP length. Gson fills it through the no-argument constructor, so absent keys keep the
 * empty-string and zero defaults. The parcel holds the four strings and then one int, and the
 * Parcel constructor reads them back in that order.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for otp request response
 */
public class RequestOtpEntity implements Parcelable {

    @SerializedName("status") public String status = "";
    @SerializedName("message") public String message = "";
    @SerializedName("description") public String description = "";
    @SerializedName("msg_code") public String msg_code = "";
    /**
     * Stays 0 when the JSON has no "otp_length" key.
     */
    @SerializedName("otp_length") public int otp_length = 0;

    /**
     * Needed so Gson can create the instance with the field initializers applied.
     */
    public RequestOtpEntity() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(msg_code);
        // Written as an int after the four strings. The constructor reads it last to match.
        dest.writeInt(otp_length);
    }

    public RequestOtpEntity(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.description = in.readString();
        this.msg_code = in.readString();
        // Must stay the final read, because it was the final write.
        this.otp_length = in.readInt();
    }

    public static final Parcelable.Creator<RequestOtpEntity> CREATOR =
            new Creator<RequestOtpEntity>() {
                @Override public RequestOtpEntity createFromParcel(Parcel source) {
                    return new RequestOtpEntity(source);
                }

                @Override public RequestOtpEntity[] newArray(int size) {
                    return new RequestOtpEntity[size];
                }
            };
}
