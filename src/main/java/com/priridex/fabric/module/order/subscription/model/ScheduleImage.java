/*
 * Holds one schedule image as read from JSON by Gson and makes it Parcelable, so that it can
 * travel inside a parceled SubscriptionSchedule list.
 */
package com.priridex.fabric.module.order.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.order.model.PrescriptionImages;

public class ScheduleImage implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public PrescriptionImages.PrescriptionImage prescriptionImage;

    /**
     * Android finds this field by its exact name through reflection when it rebuilds the object
     * from a Parcel, which is why it is marked as unused.
     */
    @SuppressWarnings("unused")
    public static final Creator<ScheduleImage> CREATOR = new Creator<ScheduleImage>() {
        @Override
        public ScheduleImage createFromParcel(Parcel in) {
            return new ScheduleImage(in);
        }

        @Override
        public ScheduleImage[] newArray(int size) {
            return new ScheduleImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ScheduleImage(Parcel in) {
        this.id = in.readInt();
        // Fields must be read back in the same order writeToParcel wrote them, first the int and
        // then the value; readValue also restores a null image.
        this.prescriptionImage = (PrescriptionImages.PrescriptionImage) in.readValue(PrescriptionImages.PrescriptionImage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeValue(this.prescriptionImage);
    }
}
