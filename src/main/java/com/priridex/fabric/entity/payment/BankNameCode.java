/*
 * Holds one bank's name and code, filled from JSON by Gson through the bankName and bankCode keys
 * and passed between Android components as a Parcelable.
 */
package com.priridex.fabric.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankNameCode implements Parcelable {

    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankName")
    public String bankName;

    /**
     * Takes the name before the code, the reverse of the order in which the two fields are
     * parcelled.
     */
    public BankNameCode(String bankName, String bankCode) {
        this.bankName = bankName;
        this.bankCode = bankCode;
    }

    /**
     * Reads bankCode then bankName, matching writeToParcel; swapping either side would exchange
     * the two values on restore.
     */
    protected BankNameCode(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCode);
        dest.writeString(bankName);
    }

    @Override
    public int describeContents() {
        return 0;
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
