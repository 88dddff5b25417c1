package com.priridex.fabric.todo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Extras implements Parcelable {

    @SerializedName("key")
    public String key = "";
    @SerializedName("value")
    public String value = "";

    public Extras(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public Extras(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Parcel calls this CREATOR to rebuild each Extras element when a list holding them is read
     * back.
     */
    public static final Parcelable.Creator<Extras> CREATOR = new Parcelable.Creator<Extras>() {
        @Override
        public Extras createFromParcel(Parcel source) {
            return new Extras(source);
        }

        @Override
        public Extras[] newArray(int size) {
            return new Extras[size];
        }
    };
}
