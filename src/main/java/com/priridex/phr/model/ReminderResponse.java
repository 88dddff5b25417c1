/*
 * Gson-mapped response carrying a reminder id, a group id and a file URL stored in imageUrl, which
 * Android can also pass as a Parcelable.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReminderResponse implements Parcelable {

  @SerializedName("reminder_id")
  public String reminder_id;

  @SerializedName("group_id")
  public String group_id;

  @SerializedName("file_url")
  public String imageUrl;

  /**
   * Reads reminder_id and then imageUrl, the order writeToParcel writes them. group_id is not in
   * the parcel and stays null after unparcelling.
   */
  public ReminderResponse(Parcel in) {
    reminder_id = in.readString();
    imageUrl = in.readString();
  }

  @Override
  public String toString() {
    // Text form that shows reminder_id and imageUrl in quotes, without group_id.
    return "ReminderResponse{"
        + "reminder_id='"
        + reminder_id
        + '\''
        + ", imageUrl='"
        + imageUrl
        + '\''
        + '}';
  }

  public static final Creator<ReminderResponse> CREATOR =
      new Creator<ReminderResponse>() {
        @Override
        public ReminderResponse createFromParcel(Parcel in) {
          return new ReminderResponse(in);
        }

        @Override
        public ReminderResponse[] newArray(int size) {
          return new ReminderResponse[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(reminder_id);
    dest.writeString(imageUrl);
  }
}
