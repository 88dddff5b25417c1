/*
 * Wraps a JSON response carrying a list of support issues and an error string, and carries both
 * through a Parcel, the list first and the error second.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultSupportIssueResponse implements Parcelable {

    @SerializedName("issues")
    public ArrayList<ConsultSupportIssue> issues;
    @SerializedName("error")
    public String error;

    public ConsultSupportIssueResponse(Parcel in) {
        // Each issue is rebuilt through ConsultSupportIssue.CREATOR; a list written as null comes
        // back as null rather than empty.
        issues = in.createTypedArrayList(ConsultSupportIssue.CREATOR);
        error = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(issues);
        dest.writeString(error);
    }

    public static final Parcelable.Creator<ConsultSupportIssueResponse> CREATOR = new Parcelable.Creator<ConsultSupportIssueResponse>() {
        @Override
        public ConsultSupportIssueResponse createFromParcel(Parcel in) {
            return new ConsultSupportIssueResponse(in);
        }

        @Override
        public ConsultSupportIssueResponse[] newArray(int size) {
            return new ConsultSupportIssueResponse[size];
        }
    };
}
