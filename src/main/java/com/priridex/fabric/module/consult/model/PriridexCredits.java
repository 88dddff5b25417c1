/*
 * Gson and Parcelable model of wallet credits: a note plus a total and a usable balance, both held
 * as nullable Float. Each balance is parceled behind a presence byte, and the note follows.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriridexCredits  implements  Parcelable{

    @SerializedName("note")
    public String note;
    @SerializedName("priridexWalletBalance")
    public Float priridexWalletBalance;
    @SerializedName("usablePriridexWalletBalance")
    public Float usablePriridexWalletBalance;

    /**
     * Each balance reads a flag byte first and reads a float only when that byte is non-zero; for
     * example, 12.5 is stored as byte 1 then 12.5f, while null is a single byte 0 with no float,
     * so the next read starts at the next flag.
     */
    public PriridexCredits(Parcel source) {
        this.priridexWalletBalance = source.readByte() == 0 ? null : source.readFloat();
        this.usablePriridexWalletBalance = source.readByte() == 0 ? null : source.readFloat();
        this.note = source.readString();


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte must precede its float, and both balances must precede the note, matching
        // the reads in the constructor.
        if (this.priridexWalletBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.priridexWalletBalance);
        }
        if (this.usablePriridexWalletBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.usablePriridexWalletBalance);
        }
        dest.writeString(this.note);
    }

    public static final Creator<PriridexCredits> CREATOR = new Creator<PriridexCredits>() {
        @Override
        public PriridexCredits createFromParcel(Parcel source) {
            return new PriridexCredits(source);
        }

        @Override
        public PriridexCredits[] newArray(int size) {
            return new PriridexCredits[size];
        }
    };
}
