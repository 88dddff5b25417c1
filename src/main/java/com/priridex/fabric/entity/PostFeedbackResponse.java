/*
 * Carries the reply to a posted feedback, an id and whether proof is required, and can be passed
 * in an Android Parcel as an int followed by one byte.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostFeedbackResponse implements Parcelable {

    @SerializedName("id")
    public int id;

    /**
     * Unlike the other entities here, these fields have no initializers, so they start at 0 and
     * false.
     */
    @SerializedName("proof_required")
    public boolean proofRequired;

    public PostFeedbackResponse(Parcel in) {
        id = in.readInt();
        // Reads the byte written by writeToParcel, 1 or 0; any non-zero value reads as true.
        proofRequired = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (proofRequired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostFeedbackResponse> CREATOR = new Creator<PostFeedbackResponse>() {
        @Override
        public PostFeedbackResponse createFromParcel(Parcel in) {
            return new PostFeedbackResponse(in);
        }

        @Override
        public PostFeedbackResponse[] newArray(int size) {
            return new PostFeedbackResponse[size];
        }
    };
}
