/*
 * Holds a response with four boolean flags about a review text, each paired with a list of
 * strings, plus an altered_review_text string. Gson fills it from the JSON keys, and writeToParcel
 * and the Parcel constructor move all nine fields in one fixed order.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewDecencyResponse implements Parcelable {
    @SerializedName("is_abusive")
    public boolean isAbusive;

    /**
     * No field here has an initializer and there is no no-arg constructor, so every list and the
     * text are null when their keys are absent. A true flag does not by itself make its list
     * non-null.
     */
    @SerializedName("abuses")
    public ArrayList<String> abuses;

    @SerializedName("altered_review_text")
    public String alteredReviewText;

    @SerializedName("personal_info_present")
    public boolean personalInfoPresent;

    @SerializedName("personal_info")
    public ArrayList<String> personalInfo;

    @SerializedName("promotional_content_present")
    public boolean promotionalContentPresent;

    @SerializedName("promotional_content")
    public ArrayList<String> promotionalContent;

    @SerializedName("is_text_spammy")
    public boolean isSpammyText;

    @SerializedName("spammy_text")
    public ArrayList<String> spammyText;

    public ReviewDecencyResponse(Parcel in) {
        // Reads in exactly the order writeToParcel writes: each flag byte, then its list, with the
        // altered text after the first list. createStringArrayList returns null for a list written
        // as null, so a null list stays null across the round trip.
        isAbusive = in.readByte() != 0;
        abuses = in.createStringArrayList();
        alteredReviewText = in.readString();
        personalInfoPresent = in.readByte() != 0;
        personalInfo = in.createStringArrayList();
        promotionalContentPresent = in.readByte() != 0;
        promotionalContent = in.createStringArrayList();
        isSpammyText = in.readByte() != 0;
        spammyText = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is one byte, 1 or 0, read back as non-zero. writeStringList accepts null and
        // marks it as null so the reader can restore it.
        dest.writeByte((byte) (isAbusive ? 1 : 0));
        dest.writeStringList(abuses);
        dest.writeString(alteredReviewText);
        dest.writeByte((byte) (personalInfoPresent ? 1 : 0));
        dest.writeStringList(personalInfo);
        dest.writeByte((byte) (promotionalContentPresent ? 1 : 0));
        dest.writeStringList(promotionalContent);
        dest.writeByte((byte) (isSpammyText ? 1 : 0));
        dest.writeStringList(spammyText);
    }

    public static final Creator<ReviewDecencyResponse> CREATOR = new Creator<ReviewDecencyResponse>() {
        @Override
        public ReviewDecencyResponse createFromParcel(Parcel in) {
            return new ReviewDecencyResponse(in);
        }

        @Override
        public ReviewDecencyResponse[] newArray(int size) {
            return new ReviewDecencyResponse[size];
        }
    };
}
