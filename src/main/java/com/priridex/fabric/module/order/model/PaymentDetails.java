/*
 * Describes one line of an order's payment breakdown: a value with its label, group, description
 * and info text, plus two flags. Gson reads it from JSON, and it passes between components as a
 * Parcelable.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable {
    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    @SerializedName("value")
    public String value;

    @SerializedName("label")
    public String label;

    @SerializedName("group")
    public String group;

    @SerializedName("emphasize")
    public boolean emphasize;

    @SerializedName("description")
    public String description;

    @SerializedName("info")
    public String info;

    @SerializedName("priridex_plus_enabled")
    public boolean isHealthPlanEnabled;

    /**
     * Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
     * back as true. The read order mirrors writeToParcel field by field, so both must change
     * together.
     */
    public PaymentDetails(Parcel in) {
        value = in.readString();
        label = in.readString();
        group = in.readString();
        emphasize = (boolean) (in.readByte() != 0);
        description = in.readString();
        info = in.readString();
        isHealthPlanEnabled = (boolean) (in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(group);
        dest.writeByte((byte) (emphasize ? 1 : 0));
        dest.writeString(description);
        dest.writeString(info);
        dest.writeByte((byte) (isHealthPlanEnabled ? 1 : 0));
    }
}
