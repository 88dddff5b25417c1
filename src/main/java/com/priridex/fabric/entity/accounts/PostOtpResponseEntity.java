/*
 * OTP post response: success and create_password flags, a profile token, a message, and optional
 * credit details. Gson fills it through the no-argument constructor, so the field initializers
 * apply. writeToParcel writes the two flag bytes and then four strings, and the Parcel constructor
 * reads them back in the same order.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for otp post response
 */
public class PostOtpResponseEntity implements Parcelable {

  @SerializedName("success") public boolean success;
  @SerializedName("create_password") public boolean create_password;
  @SerializedName("profile_token") public String profile_token = "";
  @SerializedName("message") public String message = "";
  /**
   * No initializer, so it is null when the key is absent. writeString and readString carry null
   * through a round trip.
   */
  @SerializedName("credits_given") public String creditsGiven;
  /**
   * Like creditsGiven, stays null when the JSON omits it.
   */
  @SerializedName("credits_expiry_date") public String creditsExpiryDate;

  /**
   * Lets Gson create the instance with the field initializers applied, so missing string keys
   * leave empty strings.
   */
  public PostOtpResponseEntity() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The two flags go first, one byte each, 1 for true and 0 for false.
    dest.writeByte((byte) (this.success ? 1 : 0));
    dest.writeByte((byte) (this.create_password ? 1 : 0));
    dest.writeString(this.profile_token);
    dest.writeString(this.message);
    dest.writeString(creditsGiven);
    dest.writeString(creditsExpiryDate);

  }

  public PostOtpResponseEntity(Parcel in) {
    // Reads the flags before the strings, as they were written. Any nonzero byte means true.
    this.success = in.readByte() != 0;
    this.create_password = in.readByte() != 0;
    this.profile_token = in.readString();
    this.message = in.readString();
    this.creditsGiven = in.readString();
    this.creditsExpiryDate = in.readString();

  }

  public static final Parcelable.Creator<PostOtpResponseEntity> CREATOR =
      new Parcelable.Creator<PostOtpResponseEntity>() {
        @Override public PostOtpResponseEntity createFromParcel(Parcel source) {
          return new PostOtpResponseEntity(source);
        }

        @Override public PostOtpResponseEntity[] newArray(int size) {
          return new PostOtpResponseEntity[size];
        }
      };
}
