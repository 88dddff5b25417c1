/*
 * Gson and Parcelable model of a problem-area prediction: a "success" string and an array of
 * predicted problem area ids. Both default to empty values, and the parcel writes and reads them
 * in that order.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PredictProblemArea implements Parcelable {

    public final static Parcelable.Creator<PredictProblemArea> CREATOR = new Creator<PredictProblemArea>() {


        @Override
        public PredictProblemArea createFromParcel(Parcel source) {
            return new PredictProblemArea(source);
        }

        @Override
        public PredictProblemArea[] newArray(int size) {
            return new PredictProblemArea[size];
        }

    };
    @SerializedName("success")
    public String success = "";
    @SerializedName("problem_area_ids")
    public int[] problemAreaIds = new int[]{};

    public PredictProblemArea() {

    }

    /**
     * createIntArray rebuilds the length-prefixed array written by writeIntArray; an array written
     * as null comes back as null.
     */
    public PredictProblemArea(Parcel source) {
        this.success = source.readString();
        this.problemAreaIds = source.createIntArray();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.success);
        dest.writeIntArray(this.problemAreaIds);
    }
}
