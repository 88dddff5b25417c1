/*
 * Holds a phone number and its extension. Gson fills the fields from JSON through the serialized
 * names, and the object travels between components as a Parcelable.
 */
package com.priridex.fabric.search.vncall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VnNumber implements Parcelable{

    /**
     * Both fields start empty on the no-argument and Gson paths, but the parcel and two-argument
     * constructors can set them to null.
     */
    @SerializedName("number")
    public String number = "";

    @SerializedName("extension")
    public String extension = "";

    public static final Creator<VnNumber> CREATOR = new Creator<VnNumber>() {
        @Override
        public VnNumber createFromParcel(Parcel parcel) {
            return new VnNumber(parcel);
        }

        @Override
        public VnNumber[] newArray(int size) {
            return new VnNumber[size];
        }
    };

    public VnNumber() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps number and extension.
     */
    private VnNumber(Parcel parcel) {
        number = parcel.readString();
        extension = parcel.readString();
    }

    public VnNumber(String number, String extension) {
        this.number = number;
        this.extension = extension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(number);
        parcel.writeString(extension);
    }

}
