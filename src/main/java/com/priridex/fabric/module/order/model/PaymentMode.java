/*
 * Describes one payment option offered for an order, with its numeric type, display text, message
 * and an enabled flag. Gson reads it from JSON, and it passes between components as a Parcelable
 * with a matching read and write order.
 */
package com.priridex.fabric.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PaymentMode implements Parcelable {
    /**
     * Named values for paymentType, which comes from the JSON key action_id. They run 1 to 4, so
     * the int default 0, left when the key is absent, matches none of them.
     */
    public static final int PAYMENT_MODE_COD = 1;
    public static final int PAYMENT_MODE_ONLINE = 2;
    public static final int PAYMENT_MODE_PHR = 3;
    public static final int PAYMENT_MODE_UNKNOWN = 4;
    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        @Override
        public PaymentMode createFromParcel(Parcel in) {
            return new PaymentMode(in);
        }

        @Override
        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };
    @SerializedName("action_id")
    public int paymentType;

    @SerializedName("action_text")
    public String paymentText;

    @SerializedName("action_description")
    public String paymentMessage;

    /**
     * Starts true, so an option whose JSON has no enable key stays enabled.
     */
    @SerializedName("enable")
    public boolean enable = true;

    public PaymentMode() {
    }

    public PaymentMode(Parcel in) {
        paymentType = in.readInt();
        paymentText = in.readString();
        paymentMessage = in.readString();
        enable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentType);
        dest.writeString(paymentText);
        dest.writeString(paymentMessage);
        dest.writeByte((byte) (enable ? 1 : 0));
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentModeType {
    }
}
