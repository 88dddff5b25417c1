/*
 * Wraps the prescription image list that Gson reads from the prescription_images key, and lets the
 * list and each image pass between Android components as Parcelables. The outer class parcels the
 * list behind a presence byte, and readList rebuilds each element through the nested
 * PrescriptionImage CREATOR. Each image writes its nullable id behind its own presence byte, then
 * its four strings.
 */
package com.priridex.fabric.entity.pharma;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrescriptionImages implements Parcelable {

    @SerializedName(value = "prescription_images")
    public ArrayList<PrescriptionImage> prescriptionImages;

    public PrescriptionImages() {
    }

    protected PrescriptionImages(Parcel in) {
        // 0x00 means the list was null when written; 0x01 means readList fills a new list, which
        // may be empty.
        if (in.readByte() == 0x01) {
            prescriptionImages = new ArrayList<PrescriptionImage>();
            in.readList(prescriptionImages, com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage.class.getClassLoader());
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
     * One image record; JSON identifier maps to deviceID, and image, type and url stay raw
     * strings.
     */
    public static class PrescriptionImage implements Parcelable {

        /**
         * Integer rather than int, so a missing JSON id stays null instead of becoming 0.
         */
        @SerializedName(value = "id")
        public Integer id;
        @SerializedName(value = "identifier")
        public String deviceID;
        @SerializedName(value = "image")
        public String image;
        @SerializedName(value = "type")
        public String type;
        @SerializedName(value = "url")
        public String url;

        public PrescriptionImage() {
        }

        protected PrescriptionImage(Parcel in) {
            // The presence byte must be read before the int: for id 42 the parcel holds 0x01 then
            // 42, and for a null id only 0x00 with no int, so always reading an int would shift
            // every later string.
            id = in.readByte() == 0x00 ? null : in.readInt();
            deviceID = in.readString();
            image = in.readString();
            type = in.readString();
            url = in.readString();
        }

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
            dest.writeString(deviceID);
            dest.writeString(image);
            dest.writeString(type);
            dest.writeString(url);
        }

        public static final Creator<com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage> CREATOR = new Creator<com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage>() {
            @Override
            public com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage createFromParcel(Parcel in) {
                return new com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage(in);
            }

            @Override
            public com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage[] newArray(int size) {
                return new com.priridex.fabric.entity.pharma.PrescriptionImages.PrescriptionImage[size];
            }
        };
    }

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

}
