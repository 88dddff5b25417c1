/*
 * Models the prescription images attached to an order, as read from JSON through the Gson field
 * names and moved between Android components as a Parcelable. The outer class holds an order UUID
 * and a list of nested PrescriptionImage entries. Its parcel form writes a one-byte presence flag
 * and then, if the flag is set, the list, which Parcel fills element by element through the nested
 * class's own CREATOR. For both classes the constructor that reads from a Parcel has to consume
 * values in exactly the order writeToParcel emits them.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrescriptionImages implements Parcelable {

    @SerializedName("order_uuid")
    public String orderUuid;

    @SerializedName("prescription_images")
    public ArrayList<PrescriptionImage> prescriptionImages;

    public PrescriptionImages() {
    }

    /**
     * Takes the order UUID from the first argument and builds a new list of element copies from
     * the second argument's list. The second argument and its list must be non-null, or the
     * for-each loop throws NullPointerException.
     */
    public PrescriptionImages( String orderUuid, PrescriptionImages prescriptionImages) {
        this.orderUuid = orderUuid;
        this.prescriptionImages = new ArrayList<>();
        for (PrescriptionImage prescriptionImage : prescriptionImages.prescriptionImages) {
            this.prescriptionImages.add(new PrescriptionImage(prescriptionImage));
        }
    }

    public PrescriptionImages(Parcel in) {
        // A flag of 0x01 means a list follows. Any other byte leaves the field null, which matches
        // the 0x00 that writeToParcel writes for a null list.
        if (in.readByte() == 0x01) {
            prescriptionImages = new ArrayList<PrescriptionImage>();
            // The class loader lets Parcel resolve each element's CREATOR when it rebuilds the
            // PrescriptionImage objects.
            in.readList(prescriptionImages, PrescriptionImage.class.getClassLoader());
        } else {
            prescriptionImages = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (prescriptionImages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(prescriptionImages);
        }
    }

    /**
     * Android looks up this static CREATOR by reflection when unparceling, so the unused warning
     * is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PrescriptionImages> CREATOR = new Parcelable.Creator<PrescriptionImages>() {
        @Override
        public PrescriptionImages createFromParcel(Parcel in) {
            return new PrescriptionImages(in);
        }

        @Override
        public PrescriptionImages[] newArray(int size) {
            return new PrescriptionImages[size];
        }
    };


    /**
     * A single image entry; the JSON key "identifier" fills deviceId.
     */
    public static class PrescriptionImage implements Parcelable{
        @SerializedName("id")
        public Integer id;

        @SerializedName("identifier")
        public String deviceId;

        @SerializedName("image")
        public String image;

        @SerializedName("type")
        public String type;

        @SerializedName("url")
        public String url;

        /**
         * Copies all five fields, sharing the same Integer and String references; the argument
         * must be non-null.
         */
        public PrescriptionImage(PrescriptionImage prescriptionImage) {
            this.id = prescriptionImage.id;
            this.deviceId = prescriptionImage.deviceId;
            this.image = prescriptionImage.image;
            this.type = prescriptionImage.type;
            this.url = prescriptionImage.url;
        }

        public PrescriptionImage(Parcel in) {
            // Since id is a nullable Integer, a flag byte comes before it. For example, id 7 is
            // written as byte 1 then int 7, while a null id is written as byte 0 alone; the four
            // strings follow in both cases.
            if (in.readByte() == 0x00) {
                id = null;
            } else {
                id = in.readInt();
            }
            deviceId = in.readString();
            image = in.readString();
            type = in.readString();
            url = in.readString();
        }

        public static final Creator<PrescriptionImage> CREATOR = new Creator<PrescriptionImage>() {
            @Override
            public PrescriptionImage createFromParcel(Parcel in) {
                return new PrescriptionImage(in);
            }

            @Override
            public PrescriptionImage[] newArray(int size) {
                return new PrescriptionImage[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(id);
            }
            dest.writeString(deviceId);
            dest.writeString(image);
            dest.writeString(type);
            dest.writeString(url);
        }

        /**
         * Leaves every field null.
         */
        public PrescriptionImage() {
        }
    }
}
