/*
 * Reset-password response: a success flag, a message and a profile token. It is parcelled as one
 * flag byte followed by the two strings, and the Parcel constructor reads them back in that same
 * order.
 */
package com.priridex.fabric.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Entity for reset password post response
 */
public class ResetPasswordEntity implements Parcelable {

  /**
   * Has no initializer, so it is false unless set by the JSON or the parcel.
   */
  @SerializedName("success") public boolean success;
  @SerializedName("message") public String message = "";
  @SerializedName("profile_token") public String profile_token = "";

  public ResetPasswordEntity(Parcel in) {
    // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false.
    this.success = in.readByte() != 0;
    this.message = in.readString();
    this.profile_token = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The flag must come first, because the constructor reads the byte before either string.
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeString(message);
    dest.writeString(profile_token);
  }

  public static final Parcelable.Creator<ResetPasswordEntity> CREATOR =
      new Creator<ResetPasswordEntity>() {
        @Override public ResetPasswordEntity createFromParcel(Parcel source) {
          return new ResetPasswordEntity(source);
        }

        @Override public ResetPasswordEntity[] newArray(int size) {
          return new ResetPasswordEntity[size];
        }
      };
}
