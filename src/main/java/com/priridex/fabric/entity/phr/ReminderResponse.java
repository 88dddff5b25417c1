/*
 * Holds the reply for a saved reminder. Gson maps the JSON key file_url onto imageUrl, and the
 * parcel form and toString carry reminder_id and imageUrl.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReminderResponse implements Parcelable {

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("reminder_id")
    public String reminder_id;

    @SerializedName("file_url")
    public String imageUrl;


    /**
     * Reads reminder_id and then imageUrl, the same order writeToParcel uses. group_id is not part
     * of the parcel, so it is null on an object rebuilt here.
     */
    protected ReminderResponse(Parcel in) {
        reminder_id = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reminder_id);
        dest.writeString(imageUrl);

    }

    @Override
    public String toString() {
        return "ReminderResponse{" +
                "reminder_id='" + reminder_id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public static final Parcelable.Creator<ReminderResponse> CREATOR = new Parcelable.Creator<ReminderResponse>() {
        @Override
        public ReminderResponse createFromParcel(Parcel in) {
            return new ReminderResponse(in);
        }

        @Override
        public ReminderResponse[] newArray(int size) {
            return new ReminderResponse[size];
        }
    };
}
