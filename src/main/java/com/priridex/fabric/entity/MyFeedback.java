/*
 * Holds one feedback entry as Gson maps it from JSON keys, and flattens it into an Android Parcel
 * so it can be passed between components. The top-level object writes its scalar fields, a review,
 * an optional list of contexts and three nested records, in that order. Each nested class writes
 * its own fields and is rebuilt by its CREATOR through the matching Parcel constructor. A Parcel
 * carries no field names, so every reader must consume values in exactly the order its
 * writeToParcel produced them. Moving or adding a field in a writer without the same change in its
 * reader shifts every later read.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The SerializedName values must match the JSON keys being mapped, while the Parcel layout is
 * fixed only by writeToParcel and the Parcel constructor at the end of this class.
 */
public class MyFeedback implements Parcelable {
    @SerializedName("survey_id")
    public int survey_id = 0;

    /**
     * May be null; writeParcelable records a null marker for it and readParcelable returns null
     * for that marker, so a missing review survives a round trip as null and callers must
     * null-check it.
     */
    @SerializedName("review")
    public FeedbackReview review = null;

    @SerializedName("campaign_id")
    public int campaign_id = 0;

    @SerializedName("entity_id")
    public int entity_id = 0;

    /**
     * Booleans are parcelled as single bytes, 1 for true and 0 for false, since Parcel writing
     * here goes through writeByte.
     */
    @SerializedName("anonymous")
    public boolean anonymous = false;

    @SerializedName("editable")
    public boolean editable = false;

    /**
     * Null and empty are kept apart in the Parcel: a null list is written as a lone 0x00 byte and
     * read back as null, while an empty list is written as 0x01 plus a zero-length list and read
     * back as an empty ArrayList.
     */
    @SerializedName("contexts")
    public ArrayList<FeedbackContext> contexts = null;

    /**
     * Patient, doctor and practice are each parcelled whole through writeParcelable, which also
     * stores the class name so readParcelable can find the right CREATOR.
     */
    @SerializedName("patient")
    public FeedbackPatient patient = null;

    @SerializedName("doctor")
    public FeedbackDoctor doctor = null;

    @SerializedName("practice")
    public FeedbackPractice practice = null;

    /**
     * Review part of a feedback entry. Parcel layout is recommendation, text, found_helpful_data,
     * review_reply, doctor_id, practice_id, and the constructor reads them in that exact order.
     */
    public static class FeedbackReview implements Parcelable {

        @SerializedName("recommendation")
        public FeedbackRecommendation recommendation = null;

        @SerializedName("text")
        public FeedbackText text = null;

        @SerializedName("found_helpful_data")
        public FeedbackFoundHelpful found_helpful_data = null;

        @SerializedName("review_reply")
        public FeedBackReviewReply review_reply = null;

        @SerializedName("doctor_id")
        public int doctor_id = 0;

        @SerializedName("practice_id")
        public int practice_id = 0;

        /**
         * Rebuilds a review from a Parcel positioned at the start of its block; each nested object
         * is read with its own class's loader so readParcelable can resolve that class's CREATOR.
         */
        public FeedbackReview(Parcel in) {
            recommendation = in.readParcelable(FeedbackRecommendation.class.getClassLoader());
            text = in.readParcelable(FeedbackText.class.getClassLoader());
            found_helpful_data = in.readParcelable(FeedbackFoundHelpful.class.getClassLoader());
            review_reply = in.readParcelable(FeedBackReviewReply.class.getClassLoader());
            doctor_id = in.readInt();
            practice_id = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild instances; newArray only
         * allocates a typed array of the given size, filled with nulls.
         */
        public static final Creator<FeedbackReview> CREATOR = new Creator<FeedbackReview>() {
            @Override
            public FeedbackReview createFromParcel(Parcel in) {
                return new FeedbackReview(in);
            }

            @Override
            public FeedbackReview[] newArray(int size) {
                return new FeedbackReview[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written into the Parcel; every nested class
         * here does the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(recommendation, flags);
            dest.writeParcelable(text, flags);
            dest.writeParcelable(found_helpful_data, flags);
            dest.writeParcelable(review_reply, flags);
            // Ids are plain ints, so an unset id parcels as 0 and cannot be told apart from a real
            // id of 0 after unparcelling.
            dest.writeInt(doctor_id);
            dest.writeInt(practice_id);
        }
    }

    /**
     * Carries one survey answer; its five fields match the first five of FeedbackText in name and
     * Parcel order, but the two classes parcel independently.
     */
    public static class FeedbackRecommendation implements Parcelable {

        @SerializedName("question_id")
        public int question_id = 0;

        @SerializedName("answer")
        public String answer = "";

        @SerializedName("survey_response_id")
        public int survey_response_id = 0;

        @SerializedName("submitted_at")
        public String submitted_at = "";

        @SerializedName("type")
        public String type = "";

        /**
         * Strings written as null come back as null from readString, so answer, submitted_at and
         * type can be null after unparcelling even though they start as empty strings.
         */
        public FeedbackRecommendation(Parcel in) {
            question_id = in.readInt();
            answer = in.readString();
            survey_response_id = in.readInt();
            submitted_at = in.readString();
            type = in.readString();
        }

        public static final Creator<FeedbackRecommendation> CREATOR = new Creator<FeedbackRecommendation>() {
            @Override
            public FeedbackRecommendation createFromParcel(Parcel in) {
                return new FeedbackRecommendation(in);
            }

            @Override
            public FeedbackRecommendation[] newArray(int size) {
                return new FeedbackRecommendation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout is int, string, int, string, string; reading an int where a string was written
         * would give wrong values or a read error, so this order must match the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(question_id);
            dest.writeString(answer);
            dest.writeInt(survey_response_id);
            dest.writeString(submitted_at);
            dest.writeString(type);
        }
    }

    /**
     * Same answer fields as FeedbackRecommendation, with a nested review status added at the end
     * of both the JSON mapping and the Parcel layout.
     */
    public static class FeedbackText implements Parcelable {

        @SerializedName("question_id")
        public int question_id = 0;

        @SerializedName("answer")
        public String answer = "";

        @SerializedName("survey_response_id")
        public int survey_response_id = 0;

        @SerializedName("submitted_at")
        public String submitted_at = "";

        @SerializedName("type")
        public String type = "";

        @SerializedName("review_status")
        public FeedbackTextReviewStatus review_status = null;

        public FeedbackText(Parcel in) {
            question_id = in.readInt();
            answer = in.readString();
            survey_response_id = in.readInt();
            submitted_at = in.readString();
            type = in.readString();
            // Read last because writeToParcel writes it after the five answer fields; it comes
            // back null when null was written.
            review_status = in.readParcelable(FeedbackTextReviewStatus.class.getClassLoader());
        }

        public static final Creator<FeedbackText> CREATOR = new Creator<FeedbackText>() {
            @Override
            public FeedbackText createFromParcel(Parcel in) {
                return new FeedbackText(in);
            }

            @Override
            public FeedbackText[] newArray(int size) {
                return new FeedbackText[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(question_id);
            dest.writeString(answer);
            dest.writeInt(survey_response_id);
            dest.writeString(submitted_at);
            dest.writeString(type);
            dest.writeParcelable(review_status, flags);
        }
    }

    /**
     * Status and reason are both strings and are parcelled in that order.
     */
    public static class FeedbackTextReviewStatus implements Parcelable {

        @SerializedName("status")
        public String status = "";

        @SerializedName("reason")
        public String reason = "";

        public FeedbackTextReviewStatus(Parcel in) {
            status = in.readString();
            reason = in.readString();
        }

        public static final Creator<FeedbackTextReviewStatus> CREATOR = new Creator<FeedbackTextReviewStatus>() {
            @Override
            public FeedbackTextReviewStatus createFromParcel(Parcel in) {
                return new FeedbackTextReviewStatus(in);
            }

            @Override
            public FeedbackTextReviewStatus[] newArray(int size) {
                return new FeedbackTextReviewStatus[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status);
            dest.writeString(reason);
        }
    }

    /**
     * Both counts are kept as strings, exactly as mapped from JSON, so any arithmetic on them,
     * such as showing 3 of 5 found helpful, needs parsing first and must cope with empty or null
     * values.
     */
    public static class FeedbackFoundHelpful implements Parcelable {

        @SerializedName("review_yes_count")
        public String review_yes_count = "";

        @SerializedName("review_total_count")
        public String review_total_count = "";

        public FeedbackFoundHelpful(Parcel in) {
            review_yes_count = in.readString();
            review_total_count = in.readString();
        }

        public static final Creator<FeedbackFoundHelpful> CREATOR = new Creator<FeedbackFoundHelpful>() {
            @Override
            public FeedbackFoundHelpful createFromParcel(Parcel in) {
                return new FeedbackFoundHelpful(in);
            }

            @Override
            public FeedbackFoundHelpful[] newArray(int size) {
                return new FeedbackFoundHelpful[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(review_yes_count);
            dest.writeString(review_total_count);
        }
    }

    /**
     * Reply to a review; in the Parcel two ints frame three strings: id, then reply_status,
     * reply_text and replied_at, then modified_by_id.
     */
    public static class FeedBackReviewReply implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("reply_status")
        public String reply_status = "";

        @SerializedName("reply_text")
        public String reply_text = "";

        @SerializedName("replied_at")
        public String replied_at = "";

        @SerializedName("modified_by_id")
        public int modified_by_id = 0;

        public FeedBackReviewReply(Parcel in) {
            id = in.readInt();
            reply_status = in.readString();
            reply_text = in.readString();
            replied_at = in.readString();
            modified_by_id = in.readInt();
        }

        public static final Creator<FeedBackReviewReply> CREATOR = new Creator<FeedBackReviewReply>() {
            @Override
            public FeedBackReviewReply createFromParcel(Parcel in) {
                return new FeedBackReviewReply(in);
            }

            @Override
            public FeedBackReviewReply[] newArray(int size) {
                return new FeedBackReviewReply[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(reply_status);
            dest.writeString(reply_text);
            dest.writeString(replied_at);
            dest.writeInt(modified_by_id);
        }
    }

    /**
     * Element type of the contexts list; it travels inside writeList, which stores each element as
     * a Parcelable value together with its class name.
     */
    public static class FeedbackContext implements Parcelable {

        @SerializedName("id")
        public int id  = 0;

        @SerializedName("type")
        public String type = "";

        @SerializedName("text")
        public String text = "";

        @SerializedName("total_count")
        public int total_count = 0;

        public FeedbackContext(Parcel in) {
            id = in.readInt();
            type = in.readString();
            text = in.readString();
            total_count = in.readInt();
        }

        public static final Creator<FeedbackContext> CREATOR = new Creator<FeedbackContext>() {
            @Override
            public FeedbackContext createFromParcel(Parcel in) {
                return new FeedbackContext(in);
            }

            @Override
            public FeedbackContext[] newArray(int size) {
                return new FeedbackContext[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeString(text);
            dest.writeInt(total_count);
        }
    }

    /**
     * contact_number, not id, is first in this Parcel layout, so writer and reader must both keep
     * it ahead of id.
     */
    public static class FeedbackPatient implements Parcelable {

        @SerializedName("contact_number")
        public String contact_number = "";

        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("email")
        public String email = "";

        public FeedbackPatient(Parcel in) {
            contact_number = in.readString();
            id = in.readInt();
            name = in.readString();
            email = in.readString();
        }

        public static final Creator<FeedbackPatient> CREATOR = new Creator<FeedbackPatient>() {
            @Override
            public FeedbackPatient createFromParcel(Parcel in) {
                return new FeedbackPatient(in);
            }

            @Override
            public FeedbackPatient[] newArray(int size) {
                return new FeedbackPatient[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(contact_number);
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(email);
        }
    }

    public static class FeedbackDoctor implements Parcelable {

        @SerializedName("id")
        public int id  = 0;

        @SerializedName("name")
        public String name  = "";

        @SerializedName("photoLink")
        public String photoLink  = "";

        @SerializedName("locality")
        public String locality  = "";

        @SerializedName("city")
        public String city  = "";

        @SerializedName("doctor_recommendation")
        public int doctor_recommendation  = 0;

        /**
         * May be null; the Parcel keeps null apart from empty with a presence byte written just
         * before the list.
         */
        @SerializedName("specializations")
        public ArrayList<String> specializations  = null;

        @SerializedName("public_profile_link")
        public String public_profile_link  = "";

        public FeedbackDoctor(Parcel in) {
            id = in.readInt();
            name = in.readString();
            photoLink = in.readString();
            locality = in.readString();
            city = in.readString();
            doctor_recommendation = in.readInt();
            // A 0x01 byte means writeToParcel wrote a list next; any other byte leaves
            // specializations null and reads nothing more for it, so public_profile_link follows
            // at once.
            if (in.readByte() == 0x01) {
                specializations = new ArrayList<String>();
                // readList appends into the list just created; the String class loader is passed
                // because readList requires one.
                in.readList(specializations, String.class.getClassLoader());
            } else {
                specializations = null;
            }
            public_profile_link = in.readString();
        }

        public static final Creator<FeedbackDoctor> CREATOR = new Creator<FeedbackDoctor>() {
            @Override
            public FeedbackDoctor createFromParcel(Parcel in) {
                return new FeedbackDoctor(in);
            }

            @Override
            public FeedbackDoctor[] newArray(int size) {
                return new FeedbackDoctor[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(photoLink);
            dest.writeString(locality);
            dest.writeString(city);
            dest.writeInt(doctor_recommendation);
            // For example, specializations = ["A", "B"] writes 0x01 and then a two-element list,
            // while null writes only 0x00, which the constructor reads back as null.
            if (specializations == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(specializations);
            }
            // Written after the list block, so the constructor must read it only after handling
            // the presence byte and any list.
            dest.writeString(public_profile_link);
        }
    }

    /**
     * A practice is parcelled as id, name, locality, city, with the id as an int and the rest as
     * strings.
     */
    public static class FeedbackPractice implements Parcelable {

        @SerializedName("id")
        public int id  = 0;

        @SerializedName("name")
        public String name  = "";

        @SerializedName("locality")
        public String locality  = "";

        @SerializedName("city")
        public String city  = "";

        public FeedbackPractice(Parcel in) {
            id = in.readInt();
            name = in.readString();
            locality = in.readString();
            city = in.readString();
        }

        public static final Creator<FeedbackPractice> CREATOR = new Creator<FeedbackPractice>() {
            @Override
            public FeedbackPractice createFromParcel(Parcel in) {
                return new FeedbackPractice(in);
            }

            @Override
            public FeedbackPractice[] newArray(int size) {
                return new FeedbackPractice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(locality);
            dest.writeString(city);
        }
    }

    /**
     * Reads survey_id, review, campaign_id, entity_id, two flag bytes, the optional contexts
     * block, and then patient, doctor and practice, which is the same sequence writeToParcel
     * produces.
     */
    public MyFeedback(Parcel in) {
        survey_id = in.readInt();
        review = in.readParcelable(FeedbackReview.class.getClassLoader());
        campaign_id = in.readInt();
        entity_id = in.readInt();
        // Any non-zero byte reads as true; writeToParcel itself only writes 1 or 0.
        anonymous = in.readByte() != 0;
        editable = in.readByte() != 0;
        // Only 0x01 marks a following list; the 0x00 that the writer emits for a null list leaves
        // contexts null here.
        if (in.readByte() == 0x01) {
            contexts = new ArrayList<FeedbackContext>();
            // Passing FeedbackContext's class loader lets readList locate FeedbackContext.CREATOR
            // for each element.
            in.readList(contexts, FeedbackContext.class.getClassLoader());
        } else {
            contexts = null;
        }
        patient = in.readParcelable(FeedbackPatient.class.getClassLoader());
        doctor = in.readParcelable(FeedbackDoctor.class.getClassLoader());
        practice = in.readParcelable(FeedbackPractice.class.getClassLoader());
    }

    /**
     * Used by Android, for example when a MyFeedback is taken from an Intent extra or a Bundle, to
     * rebuild the object through MyFeedback(Parcel).
     */
    public static final Creator<MyFeedback> CREATOR = new Creator<MyFeedback>() {
        @Override
        public MyFeedback createFromParcel(Parcel in) {
            return new MyFeedback(in);
        }

        @Override
        public MyFeedback[] newArray(int size) {
            return new MyFeedback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(survey_id);
        dest.writeParcelable(review, flags);
        dest.writeInt(campaign_id);
        dest.writeInt(entity_id);
        // Example: anonymous = true and editable = false write bytes 1 and 0, which the
        // constructor reads back as true and false.
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (editable ? 1 : 0));
        // The presence byte comes before the list so the reader can tell a null list from an empty
        // one without trying to read list data.
        if (contexts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(contexts);
        }
        dest.writeParcelable(patient, flags);
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(practice, flags);
    }
}
