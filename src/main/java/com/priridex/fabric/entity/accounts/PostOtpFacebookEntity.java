/*
 * OTP post response for the Facebook sign-in path: five strings plus an is_signup flag, filled by
 * Gson and passed along as a Parcelable. writeToParcel emits the strings in declaration order and
 * then the flag byte. The Parcel constructor reads them back in the same order, so the two methods
 * must stay aligned.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for otp post response
 */
public class PostOtpFacebookEntity implements Parcelable {

  @SerializedName("status") public String status = "";
  @SerializedName("message") public String message = "";
  @SerializedName("description") public String description = "";
  @SerializedName("msg_code") public String msg_code = "";
  @SerializedName("profile_token") public String profile_token = "";
  /**
   * Has no initializer, so it is false unless the JSON or the parcel sets it.
   */
  @SerializedName("is_signup") public boolean is_signup;

  public PostOtpFacebookEntity(Parcel in) {
    this.status = in.readString();
    this.message = in.readString();
    this.description = in.readString();
    this.msg_code = in.readString();
    this.profile_token = in.readString();
    // Only a byte equal to 1 reads as true. writeToParcel writes only 1 or 0, so a round trip
    // keeps the value.
    this.is_signup = in.readByte() == 1;

  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(status);
    dest.writeString(message);
    dest.writeString(description);
    dest.writeString(msg_code);
    dest.writeString(profile_token);
    // Written last, after the five strings, matching where the constructor reads it.
    dest.writeByte((byte) (is_signup ? 1 : 0));
  }

  public static final Parcelable.Creator<PostOtpFacebookEntity> CREATOR =
      new Parcelable.Creator<PostOtpFacebookEntity>() {
        @Override public PostOtpFacebookEntity createFromParcel(Parcel source) {
          return new PostOtpFacebookEntity(source);
        }

        @Override public PostOtpFacebookEntity[] newArray(int size) {
          return new PostOtpFacebookEntity[size];
        }
      };
}
