/*
 * Holds one profile-completion question: its id, salutation, question text, an integer answer type
 * class, a string answer type, and whether it has been answered. Gson can fill it from JSON
 * through the serialized names, and it can be passed between Android components as a Parcelable.
 * Questions built in code start unanswered, and callers mark them answered through setAnswered.
 */
package com.priridex.phr.profilecompletion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileCompletionQuestion implements Parcelable {


    public static final Parcelable.Creator<ProfileCompletionQuestion> CREATOR = new Parcelable.Creator<ProfileCompletionQuestion>() {
        public ProfileCompletionQuestion createFromParcel(Parcel source) {
            return new ProfileCompletionQuestion(source);
        }

        @Override
        public ProfileCompletionQuestion[] newArray(int i) {
            return new ProfileCompletionQuestion[i];
        }
    };
    /**
     * Set only by the constructors or by Gson; there is no setter, so the id stays fixed for the
     * life of the object.
     */
    @SerializedName("questionID")
    private int questionID;
    @SerializedName("questionSalutation")
    private String questionSalutation;
    @SerializedName("question")
    private String question;
    @SerializedName("answerTypeClass")
    private int answerTypeClass;
    @SerializedName("answerType")
    private String answerType;
    @SerializedName("isAnswered")
    private boolean isAnswered;

    public ProfileCompletionQuestion(int id, String question, String questionSalutation,
                                     int answerTypeClass, String answerType) {
        this.questionID = id;
        this.question = question;
        this.questionSalutation = questionSalutation;
        this.answerTypeClass = answerTypeClass;
        this.answerType = answerType;
        // A question built in code is always unanswered until setAnswered(true) is called.
        isAnswered = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public int getAnswerTypeClass() {
        return answerTypeClass;
    }

    public void setAnswerTypeClass(int answerTypeClass) {
        this.answerTypeClass = answerTypeClass;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getQuestionID() {
        return questionID;
    }

    public String getQuestionSalutation() {
        return questionSalutation;
    }

    public void setQuestionSalutation(String questionSalutation) {
        this.questionSalutation = questionSalutation;
    }

    /**
     * Writes six values in a fixed order: id, salutation, question, answer type class, answer
     * type, then the answered flag as one byte. The Parcel constructor must read them back in
     * exactly this order, or fields would receive each other's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.questionID);
        dest.writeString(this.questionSalutation);
        dest.writeString(this.question);
        dest.writeInt(this.answerTypeClass);
        dest.writeString(this.answerType);
        dest.writeByte((byte) (this.isAnswered ? 1 : 0));
    }

    public ProfileCompletionQuestion(Parcel in) {
        this.questionID = in.readInt();
        this.questionSalutation = in.readString();
        this.question = in.readString();
        this.answerTypeClass = in.readInt();
        this.answerType = in.readString();
        // Any non-zero byte counts as answered.
        this.isAnswered = in.readByte() != 0;
    }
}
