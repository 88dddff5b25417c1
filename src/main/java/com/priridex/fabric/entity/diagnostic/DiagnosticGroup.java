/*
 * Wraps a list of diagnostic centres with a count and a default test name, filled from JSON by
 * Gson and passed between components as a Parcelable. The count is a separate field and is never
 * derived from the list size here. Writing and reading follow the same sequence: count, test name,
 * a presence byte, then the list.
 */
package com.priridex.fabric.entity.diagnostic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.fitness.FitnessCentre;

import java.util.ArrayList;

public class DiagnosticGroup implements Parcelable {

    @SerializedName("diagnostics")
    public ArrayList<DiagnosticCentre> diagnostics = new ArrayList<DiagnosticCentre>();

    @SerializedName("count")
    public int count = 0;

    @SerializedName("defaultTestName")
    public String defaultTestName = "";

    protected DiagnosticGroup(Parcel in) {
        count = in.readInt();
        defaultTestName = in.readString();
        // A 0x00 marker means the sender's list was null. It is replaced with an empty list, so
        // callers never see null after unparceling.
        if (in.readByte() == 0x00) {
            diagnostics = new ArrayList<DiagnosticCentre>();
        } else {
            // readList appends into the list made by the field initializer, which is still empty
            // at this point.
            in.readList(diagnostics, FitnessCentre.class.getClassLoader());
        }
    }

    public static final Creator<DiagnosticGroup> CREATOR = new Creator<DiagnosticGroup>() {
        @Override
        public DiagnosticGroup createFromParcel(Parcel in) {
            return new DiagnosticGroup(in);
        }

        @Override
        public DiagnosticGroup[] newArray(int size) {
            return new DiagnosticGroup[size];
        }
    };

    public DiagnosticGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(defaultTestName);
        // The null check writes only the 0x00 marker for a null list, which the constructor reads
        // back as an empty list.
        if (diagnostics == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(diagnostics);
        }
    }
}
