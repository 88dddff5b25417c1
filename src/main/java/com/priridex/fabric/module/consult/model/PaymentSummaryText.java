/*
 * Holds a list of summary text lines and two notes, read from "working_hour_note" and
 * "non_working_hour_note". Gson fills it from JSON, and the Parcelable methods copy the list and
 * both notes in the same order.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentSummaryText implements Parcelable {

    public static final Parcelable.Creator<PaymentSummaryText> CREATOR = new Parcelable.Creator<PaymentSummaryText>() {
        @Override
        public PaymentSummaryText createFromParcel(Parcel source) {
            return new PaymentSummaryText(source);
        }

        @Override
        public PaymentSummaryText[] newArray(int size) {
            return new PaymentSummaryText[size];
        }
    };
    @SerializedName("summary_texts")
    public ArrayList<String> summaryTexts;
    @SerializedName("working_hour_note")
    public String workingHourNote;
    @SerializedName("non_working_hour_note")
    public String nonWorkingHourNote;

    /**
     * readArrayList with the String class loader rebuilds the list written by writeList, and a
     * list written as null comes back as null; the three reads follow the write order in
     * writeToParcel.
     */
    public PaymentSummaryText(Parcel source) {
        this.summaryTexts = source.readArrayList(String.class.getClassLoader());
        this.workingHourNote = source.readString();
        this.nonWorkingHourNote = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.summaryTexts);
        dest.writeString(this.workingHourNote);
        dest.writeString(this.nonWorkingHourNote);
    }
}
