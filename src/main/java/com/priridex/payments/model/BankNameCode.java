/*
 * Holds one bank entry, its code, its name and whether it is popular, as read by Gson under the
 * serialized keys. It can also be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must share the same order: code, name, then the flag as a single
 * byte.
 */
package com.priridex.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankNameCode implements Parcelable {

    @SerializedName("bankCode")
    public String bankCode;

    @SerializedName("bankName")
    public String bankName;

    @SerializedName("isPopular")
    public boolean isPopular;

    public BankNameCode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeByte((byte) (isPopular ? 1 : 0));
    }

    public BankNameCode(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
        // Any nonzero byte reads as true, so true is written as 1 and read back as true.
        isPopular = in.readByte() != 0;
    }

    public static final Creator<BankNameCode> CREATOR = new Creator<BankNameCode>() {
        @Override
        public BankNameCode createFromParcel(Parcel in) {
            return new BankNameCode(in);
        }

        @Override
        public BankNameCode[] newArray(int size) {
            return new BankNameCode[size];
        }
    };
}
