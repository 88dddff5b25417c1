/*
 * Holds survey feedback state that Gson fills from the keyed JSON and that Android passes between
 * components as a Parcelable. The outer object writes only its nested FeedbackInfo, as a single
 * parcelable value. FeedbackInfo writes its four fields in a fixed order: byte, string, int, byte.
 * Its Parcel constructor reads them back by position in that same order, so both sides must be
 * changed together.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SurveyInfo implements Parcelable {

    @SerializedName("feedback_info")
    public FeedbackInfo feedback_info = null;

    public SurveyInfo(Parcel in) {
        // The FeedbackInfo class loader lets readParcelable resolve the nested class and its
        // CREATOR.
        feedback_info = in.readParcelable(FeedbackInfo.class.getClassLoader());
    }

    public static class FeedbackInfo implements Parcelable {

        @SerializedName("feedback_given")
        public boolean feedback_given = false;

        @SerializedName("submitted_at")
        public String submitted_at = "";

        @SerializedName("latest_survey_id")
        public int latest_survey_id = 0;

        /**
         * Maps the JSON key "replied". With no initializer it is false until set.
         */
        @SerializedName("replied")
        public boolean doctorReplied;

        public FeedbackInfo(Parcel in) {
            // Each boolean travels as one byte, and any nonzero byte reads back as true.
            feedback_given = in.readByte() != 0;
            submitted_at = in.readString();
            latest_survey_id = in.readInt();
            doctorReplied = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes true as 1 and false as 0, matching the nonzero test in the Parcel
            // constructor.
            dest.writeByte((byte) (feedback_given ? 1 : 0));
            dest.writeString(submitted_at);
            dest.writeInt(latest_survey_id);
            dest.writeByte((byte) (doctorReplied ? 1 : 0));
        }

        public static final Parcelable.Creator<FeedbackInfo> CREATOR = new Creator<FeedbackInfo>() {
            @Override
            public FeedbackInfo createFromParcel(Parcel source) {
                return new FeedbackInfo(source);
            }

            @Override
            public FeedbackInfo[] newArray(int size) {
                return new FeedbackInfo[size];
            }
        };



    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.feedback_info, flags);
    }

    public static final Parcelable.Creator<SurveyInfo> CREATOR = new Parcelable.Creator<SurveyInfo>() {
        @Override
        public SurveyInfo createFromParcel(Parcel source) {
            return new SurveyInfo(source);
        }

        @Override
        public SurveyInfo[] newArray(int size) {
            return new SurveyInfo[size];
        }
    };
}
