/*
 * Carries a JSON-mapped count and a list of DiagnosticTest entries, and lets Android pass them
 * between components as a Parcel. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order.
 */
package com.priridex.fabric.entity.diagnostic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DiagnosticTests implements Parcelable {

    @SerializedName("count")
    public int count = 0;

    @SerializedName("tests")
    public ArrayList<DiagnosticTest> tests = new ArrayList<>();

    protected DiagnosticTests(Parcel in) {
        count = in.readInt();
        // A marker byte comes before the list: 0x01 means a list follows and 0x00 means the
        // writer's list was null. A null list therefore comes back as null rather than empty, so
        // readers must check for null.
        if (in.readByte() == 0x01) {
            tests = new ArrayList<>();
            in.readList(tests, DiagnosticTest.class.getClassLoader());
        } else {
            tests = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        if (tests == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(tests);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DiagnosticTests> CREATOR = new Parcelable.Creator<DiagnosticTests>() {
        @Override
        public DiagnosticTests createFromParcel(Parcel in) {
            return new DiagnosticTests(in);
        }

        @Override
        public DiagnosticTests[] newArray(int size) {
            return new DiagnosticTests[size];
        }
    };
}
