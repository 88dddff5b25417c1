/*
 * Sync metadata that Gson maps from JSON keys and Android can pass as a Parcelable: the last sync
 * time, the current count and the last source-created time, all kept as strings.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Metadata implements Parcelable {
  @SerializedName("last_synced_time")
  public String last_synced_time;

  @SerializedName("current_count")
  public String current_count;

  @SerializedName("last_src_created_time")
  public String last_src_created_time;

  /**
   * Reads current_count, last_src_created_time and then last_synced_time. This is the order
   * writeToParcel writes, not the order the fields are declared.
   */
  public Metadata(Parcel in) {
    current_count = in.readString();
    last_src_created_time = in.readString();
    last_synced_time = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(current_count);
    dest.writeString(last_src_created_time);
    dest.writeString(last_synced_time);
  }

  /**
   * Android uses this to rebuild Metadata objects from a parcel.
   */
  public static final Creator<Metadata> CREATOR =
      new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
          return new Metadata(in);
        }

        @Override
        public Metadata[] newArray(int size) {
          return new Metadata[size];
        }
      };
}
