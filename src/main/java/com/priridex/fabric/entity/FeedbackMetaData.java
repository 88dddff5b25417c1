/*
 * Bundles the campaigns of a feedback survey with a set of answers; Gson maps the fields from
 * JSON, and the objects can be carried through Android Parcels. Answers holds the survey and
 * context identifiers, a list of Review entries each tied to a question_id, a Respondee and a list
 * of MyFeedback.FeedbackContext. Each class reads its Parcel fields in exactly the order its
 * writeToParcel writes them. Unlike FeedBackCampaign, a nullable list here stays null across a
 * Parcel: a presence byte of 0 is read back as a null list.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackMetaData implements Parcelable {
    /**
     * Reuses FeedBackCampaign.Campaign, so that class's Parcel layout is part of this one's.
     */
    @SerializedName("campaigns")
    public ArrayList<FeedBackCampaign.Campaign> campaigns;

    @SerializedName("answers")
    public Answers answers;

    /**
     * The person answering, parcelled as mobile, id, account_id, name and email.
     */
    public static class Respondee implements Parcelable {
        @SerializedName("mobile")
        public String mobile = "";

        @SerializedName("id")
        public int id;

        @SerializedName("account_id")
        public String account_id = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("email")
        public String email = "";

        public Respondee(Parcel in) {
            mobile = in.readString();
            id = in.readInt();
            account_id = in.readString();
            name = in.readString();
            email = in.readString();
        }

        public static final Creator<Respondee> CREATOR = new Creator<Respondee>() {
            @Override
            public Respondee createFromParcel(Parcel in) {
                return new Respondee(in);
            }

            @Override
            public Respondee[] newArray(int size) {
                return new Respondee[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mobile);
            parcel.writeInt(id);
            parcel.writeString(account_id);
            parcel.writeString(name);
            parcel.writeString(email);
        }
    }

    public static class Review implements Parcelable {
        @SerializedName("answer")
        public String answer = "";

        @SerializedName("type")
        public String type = "";

        @SerializedName("question_id")
        public int question_id;

        /**
         * Reads question_id first even though it is declared last; the order follows
         * writeToParcel, not the field list.
         */
        public Review(Parcel in) {
            question_id = in.readInt();
            answer = in.readString();
            type = in.readString();
        }

        public static final Creator<Review> CREATOR = new Creator<Review>() {
            @Override
            public Review createFromParcel(Parcel in) {
                return new Review(in);
            }

            @Override
            public Review[] newArray(int size) {
                return new Review[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(question_id);
            parcel.writeString(answer);
            parcel.writeString(type);
        }
    }

    public static class Answers implements Parcelable {
        @SerializedName("survey_id")
        public String surveyId = "";

        @SerializedName("context")
        public String context = "";

        @SerializedName("context_id")
        public String contextId = "";

        @SerializedName("review")
        public ArrayList<Review> review;

        @SerializedName("respondee")
        public Respondee respondee;

        /**
         * Parcelled right after respondee and before the string identifiers, matching the
         * constructor.
         */
        @SerializedName("entity_id")
        public int entityId;

        @SerializedName("anonymous")
        public String anonymous = "";

        @SerializedName("contexts")
        public ArrayList<MyFeedback.FeedbackContext> contexts;

        /**
         * Reads in this order: the review flag and list, respondee, entityId, surveyId, context,
         * contextId, anonymous, then the contexts flag and list.
         */
        public Answers(Parcel in) {
            if (in.readByte() == 1) {
                review = new ArrayList<Review>();
                in.readList(review, Review.class.getClassLoader());
            } else {
                review = null;
            }
            respondee = in.readParcelable(Respondee.class.getClassLoader());
            entityId = in.readInt();
            surveyId = in.readString();
            context = in.readString();
            contextId = in.readString();
            anonymous = in.readString();
            // The list is created first and replaced by null when the flag is 0, so contexts is
            // null exactly when it was null on write.
            contexts = new ArrayList<MyFeedback.FeedbackContext>();
            if (in.readByte() == 1) {
                in.readList(contexts, MyFeedback.FeedbackContext.class.getClassLoader());
            } else {
                contexts = null;
            }

        }

        public static final Creator<Answers> CREATOR = new Creator<Answers>() {
            @Override
            public Answers createFromParcel(Parcel in) {
                return new Answers(in);
            }

            @Override
            public Answers[] newArray(int size) {
                return new Answers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (review == null) {
                parcel.writeByte((byte) 0x0);
            } else {
                parcel.writeByte((byte) 0x1);
                parcel.writeList(review);
            }
            // Written as a class name plus fields; a null respondee is read back as null.
            parcel.writeParcelable(respondee, i);
            parcel.writeInt(entityId);
            parcel.writeString(surveyId);
            parcel.writeString(context);
            parcel.writeString(contextId);
            parcel.writeString(anonymous);
            if (contexts == null) {
                parcel.writeByte((byte) 0x0);
            } else {
                parcel.writeByte((byte) 0x1);
                parcel.writeList(contexts);
            }
        }
    }

    /**
     * A 0 flag leaves campaigns null. Otherwise readList rebuilds each Campaign using Campaign's
     * class loader, and answers is read after the list.
     */
    public FeedbackMetaData(Parcel in) {
        if (in.readByte() == 1) {
            campaigns = new ArrayList<>();
            in.readList(campaigns, FeedBackCampaign.Campaign.class.getClassLoader());
        } else {
            campaigns = null;
        }
        answers = in.readParcelable(Answers.class.getClassLoader());
    }

    public static final Creator<FeedbackMetaData> CREATOR = new Creator<FeedbackMetaData>() {
        @Override
        public FeedbackMetaData createFromParcel(Parcel in) {
            return new FeedbackMetaData(in);
        }

        @Override
        public FeedbackMetaData[] newArray(int size) {
            return new FeedbackMetaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (campaigns == null) {
            parcel.writeByte((byte) 0x0);
        } else {
            parcel.writeByte((byte) 0x1);
            parcel.writeList(campaigns);
        }
        parcel.writeParcelable(answers, i);
    }
}
